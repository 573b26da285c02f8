/*
 * Media picker demo screen with four buttons. They launch the picker for one picture, or for up to
 * nine pictures, videos or audio files, tagged with request codes 1 to 4. The launcher is
 * registered in onAttach, and its callback shows the result as a tip anchored on the top bar, with
 * the request code choosing the text. Views are looked up through a per-id cache that
 * onDestroyView clears.
 */
package tang.ping.qi.fragment;

import android.content.Context;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.HashMap;

import tang.ping.qi.R;
import tang.ping.qi.ViewIds;
import tang.ping.qi.base.BaseFragment;
import tang.ping.qi.entity.PickerMediaParameter;
import tang.ping.qi.entity.PickerMediaResutl;
import tang.ping.qi.view.MediaPickerContract;

public final class TestFragment extends BaseFragment {
    private ActivityResultLauncher<PickerMediaParameter> pickerLauncher;
    /**
     * Created lazily by findViewCache; holds views from the current view hierarchy only.
     */
    private HashMap<Integer, View> viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // Goes through the cache, so the top bar is found once and reused by the result callback.
        QMUITopBarLayout topbarLayout = (QMUITopBarLayout) this.findViewCache(ViewIds.topbar);
        topbarLayout.setTitle(R.string.app_name);
        this.findViewCache(ViewIds.btnSinglePicture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guards against a click arriving before onAttach has registered the launcher.
                if (pickerLauncher != null) {
                    pickerLauncher.launch(new PickerMediaParameter().picture().requestCode(1));
                }
            }
        });

        this.findViewCache(ViewIds.btnMultiPicture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pickerLauncher != null) {
                    // max(9) caps the selection, while the single-picture call sets no cap.
                    pickerLauncher.launch(new PickerMediaParameter().picture().max(9).requestCode(2));
                }
            }
        });

        this.findViewCache(ViewIds.btnVideo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pickerLauncher != null) {
                    pickerLauncher.launch(new PickerMediaParameter().video().max(9).requestCode(3));
                }
            }
        });

        this.findViewCache(ViewIds.btnAudio).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pickerLauncher != null) {
                    pickerLauncher.launch(new PickerMediaParameter().audio().max(9).requestCode(4));
                }
            }
        });
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    // 按id缓存查找到的View
    public View findViewCache(int id) {
        // Returns null without caching when the fragment has no view yet, or no longer has one. A
        // null from findViewById is stored, but the null check below makes the next call search
        // again.
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registering in onAttach keeps the call ahead of fragment start, as
        // registerForActivityResult requires.
        this.pickerLauncher = registerForActivityResult(new MediaPickerContract(), new ActivityResultCallback<PickerMediaResutl>() {
            @Override
            public void onActivityResult(PickerMediaResutl result) {
                // When isPicker is false, nothing is shown. Otherwise the request code picks the
                // message: code 1 shows the first item's path, and three images under code 2 give
                // 选择了3张图片.
                if (result.isPicker()) {
                    switch (result.getRequestCode()) {
                        case 1:
                            showDelayedTip(findViewCache(ViewIds.topbar), result.getResultData().get(0).getPath());
                            return;
                        case 2:
                            showDelayedTip(findViewCache(ViewIds.topbar), "选择了" + result.getResultData().size() + "张图片");
                            return;
                        case 3:
                            showDelayedTip(findViewCache(ViewIds.topbar), "选择了" + result.getResultData().size() + "个视频");
                            return;
                        case 4:
                            showDelayedTip(findViewCache(ViewIds.topbar), "选择了" + result.getResultData().size() + "个音频");
                            return;
                        default:
                            return;
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the view being destroyed, so the cache is emptied and
        // refilled from the next view.
        clearViewCache();
    }
}
