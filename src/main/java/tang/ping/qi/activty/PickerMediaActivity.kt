/*
 * Lets the user pick pictures, videos or audio from device storage and returns the chosen items to
 * the caller. initViews reads the PickerMediaParameter and any preselected MediaModel list from
 * the launching intent, then builds a four-column grid around MediaPickerAdapter. Media loads once
 * storage permission is held, or after it is granted. loadMedia sends each type to a MediaScanner
 * call whose callback fills the adapter and toggles the empty view. confirmSelection checks the
 * selection against the parameter's min before returning it.
 */
package tang.ping.qi.activty

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.hjq.permissions.XXPermissions
import com.qmuiteam.qmui.widget.QMUIEmptyView
import com.qmuiteam.qmui.widget.QMUITopBarLayout

import tang.ping.qi.R
import tang.ping.qi.ViewIds
import tang.ping.qi.ad.BaseActivity
import tang.ping.qi.b.MediaPickerAdapter
import tang.ping.qi.d.MediaScanner
import tang.ping.qi.d.PermissionUtils
import tang.ping.qi.entity.MediaModel
import tang.ping.qi.entity.PickerMediaParameter

class PickerMediaActivity : BaseActivity() {
    private lateinit var adapter: MediaPickerAdapter
    private lateinit var pickerMediaParameter: PickerMediaParameter
    /**
     * Set in initViews from the media type before the adapter and its listeners exist, so the
     * limit tip, the empty message and the confirm tips can all use it.
     */
    private lateinit var title: String
    override val layoutId: Int
        get() = R.layout.activity_picker_media
    override fun initViews() {
        // 1. 设置标题栏
        findViewById<QMUITopBarLayout>(ViewIds.topBar).addLeftBackImageButton().setOnClickListener {
            finish()
        }
        findViewById<QMUITopBarLayout>(ViewIds.topBar).addRightTextButton("确定", R.id.qmui_dialog_edit_right_icon)
            .setOnClickListener { confirmSelection() }
        // --- 广告 ---
        setupAdViews(
            findViewById<FrameLayout>(ViewIds.adTop),
            findViewById<FrameLayout>(ViewIds.adBottom)
        )

        // 2. 接收启动参数
        pickerMediaParameter =
            intent.getParcelableExtra(PickerMediaParameter.PICKER_MEDIA) ?: PickerMediaParameter()
        // Any type other than picture or video gets the audio label, matching loadMedia's fallback
        // to the audio scan.
        title = when (pickerMediaParameter.type) {
            PickerMediaParameter.TYPE_PICTURE -> {
                "图片"
            }

            PickerMediaParameter.TYPE_VIDEO -> {
                "视频"
            }

            else -> {
                "音频"
            }
        }
        findViewById<QMUITopBarLayout>(ViewIds.topBar).setTitle("选择${title}")
        // 3. 设置列表适配器
        val selectedItems = intent.getParcelableArrayListExtra<MediaModel>(PickerMediaParameter.PICKER_MEDIA_DATA)
        // The adapter always gets the max cap, but earlier selections only when the intent carried
        // a non-empty list.
        adapter = if (selectedItems.isNullOrEmpty()) {
            MediaPickerAdapter(ArrayList(), pickerMediaParameter.max)
        } else {
            MediaPickerAdapter(ArrayList(), pickerMediaParameter.max, selectedItems)
        }
        adapter.setLimitListener(object : MediaPickerAdapter.LimitListener {
            override fun onLimitReached() {
                // The counter word depends on the type; for example, a picture picker with max 9
                // shows a tip built from 9, the picture unit and the title.
                val units =
                    if (pickerMediaParameter.type == PickerMediaParameter.TYPE_PICTURE) "张" else "个"
                val limitMessage = "最多${pickerMediaParameter.max}${units}${title}"
                showTip(findViewById<QMUITopBarLayout>(ViewIds.topBar), limitMessage)
            }
        })
        // 4. 设置 RecyclerView
        findViewById<RecyclerView>(ViewIds.recyclerPickerMedia).apply {
            // Four columns per row; change animations are turned off below so toggling a selection
            // redraws the item without a cross-fade, and the cast throws unless the animator is a
            // SimpleItemAnimator.
            layoutManager = GridLayoutManager(this@PickerMediaActivity, 4)
            adapter = this@PickerMediaActivity.adapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        // 5. 检查权限并扫描媒体文件
        if (XXPermissions.isGranted(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE) || XXPermissions.isGranted(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            // Either storage permission is enough to scan at once; otherwise only
            // MANAGE_EXTERNAL_STORAGE is requested, and loading waits for onGranted.
            loadMedia()
        } else {
            // 没有权限，处理权限申请
            PermissionUtils.requestPermissions(activity, object : PermissionUtils.PermissionCallback {
                override fun onGranted() {
                    loadMedia()
                }
            }, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        }
    }
    /**
     * Checks only MANAGE_EXTERNAL_STORAGE, so a grant made while the screen was away starts a
     * fresh scan; the loading view shown here is hidden again as soon as loadMedia starts.
     */
    override fun refreshContent() {
        super.refreshContent()
        // 如果有外部存储权限，加载关联文件
        if (XXPermissions.isGranted(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            findViewById<QMUIEmptyView>(ViewIds.emptyView).show(
                true,
                "正在加载...",
                null,
                null,
                null
            )
            loadMedia()
        }
    }
    private fun loadMedia() {
        // 6. 根据传入类型执行对应的扫描方法
        findViewById<QMUIEmptyView>(ViewIds.emptyView).hide()
        // Picture and video map to their own scans; every other type goes to loadAllMedia, which
        // scans audio.
        when (pickerMediaParameter.type) {
            PickerMediaParameter.TYPE_PICTURE -> {
                loadImages()
            }

            PickerMediaParameter.TYPE_VIDEO -> {
                loadVideos()
            }

            else -> {
                loadAllMedia()
            }
        }
    }

    /**
     * Runs in each scan callback after setList; with items it hides the empty view and shows the
     * grid, otherwise it shows a non-loading message built from title.
     */
    private fun updateEmptyState() {
        if (adapter.itemCount > 0) {
            findViewById<QMUIEmptyView>(ViewIds.emptyView).hide()
            findViewById<RecyclerView>(ViewIds.recyclerPickerMedia).visibility = View.VISIBLE
        } else {
            findViewById<QMUIEmptyView>(ViewIds.emptyView).show(false, "暂无$title", null, null, null)
        }
    }

    private fun loadImages() {
        val callback =
            MediaScanner.MediaResultCallback { list -> // 获取到了数据
                adapter.setList(list)
                updateEmptyState()
            }
        MediaScanner.scanImages(this, callback)
    }

    private fun loadVideos() {
        val callback =
            MediaScanner.MediaResultCallback { list -> // 获取到了数据
                adapter.setList(list)
                updateEmptyState()
            }
        MediaScanner.scanVideos(this, callback)
    }

    private fun loadAllMedia() {
        val callback =
            MediaScanner.MediaResultCallback { list -> // 获取到了数据
                adapter.setList(list)
                updateEmptyState()
            }
        MediaScanner.scanAudio(this, callback)
    }

    /**
     * An empty selection is rejected first, then one below min; with min 3 and two items picked, 2
     * < 3 shows the minimum tip and nothing is returned.
     */
    private fun confirmSelection() {
        // 逻辑判断：如果没有选中任何数据
        if (adapter.getSelectedItems().isEmpty()) {
            showTip(findViewById<QMUITopBarLayout>(ViewIds.topBar), "请选择$title")
            return
        }
        val count = adapter.getSelectedItems().size
        if (count < pickerMediaParameter.min) {
            val limitMessage =
                "最少${pickerMediaParameter.min}${if (pickerMediaParameter.type == PickerMediaParameter.TYPE_PICTURE) "张" else "个"}$title"
            showTip(findViewById<QMUITopBarLayout>(ViewIds.topBar), limitMessage)
            return
        }
        // 返回选中的数据
        val intent = Intent()
        // The selection is returned under the same PICKER_MEDIA key that carried the incoming
        // parameter, with the result code taken from PickerMediaParameter.
        intent.putExtra(PickerMediaParameter.PICKER_MEDIA, adapter.getSelectedItems())
        setResult(PickerMediaParameter.RESULT_OK, intent)
        finish()
    }
}
