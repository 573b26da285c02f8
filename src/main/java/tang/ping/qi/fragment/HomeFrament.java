/*
 * Drawing home tab: tapping the draw image requests an ad, and the deferred action then opens a
 * single-picture picker whose result is handed to the doodle editor. The click listener only
 * records the tapped view and calls showAd. runPendingAction consumes that record, and
 * handlePickedMedia turns the picked image into DoodleParams.
 */
package tang.ping.qi.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;

import cn.hzw.doodle.DoodleParams;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tang.ping.qi.R;
import tang.ping.qi.activty.DoodleActivity;
import tang.ping.qi.ad.AdFragment;
import tang.ping.qi.entity.PickerMediaParameter;
import tang.ping.qi.entity.PickerMediaResutl;
import tang.ping.qi.view.MediaPickerContract;

// 绘画主界面
public class HomeFrament extends AdFragment {
    @BindView
    QMUITopBarLayout topbar;
    @BindView
    ImageView draw;

    /**
     * Non-null only between a draw tap and the next runPendingAction, which launches the picker
     * once and then clears it.
     */
    private View clickedView;
    private ActivityResultLauncher<PickerMediaParameter> pickerLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initView() {
        topbar.setTitle("绘画");
        draw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickedView = view;

                showAd();
            }
        });
        // registerForActivityResult may only run before the fragment is started, so initView must
        // be called while the fragment is being created.
        pickerLauncher = registerForActivityResult(new MediaPickerContract(), result -> handlePickedMedia(result));
    }

    // 单选图片后进入涂鸦界面
    private void handlePickedMedia(PickerMediaResutl result) {
        if (result.isPicker() && result.getRequestCode() == 1) {
            // Request code 1 is the single-picture request, so only the first entry is read. The
            // precondition is that the result list holds at least one item.
            String imagePath = result.getResultData().get(0).getPath();
            DoodleParams doodleParams = new DoodleParams();
            doodleParams.mIsFullScreen = false;
            doodleParams.mImagePath = imagePath;
            doodleParams.mPaintUnitSize = 6.0F;
            doodleParams.mPaintColor = Color.RED;
            doodleParams.mSupportScaleItem = true;

            DoodleActivity.startForResult(getActivity(), doodleParams, 100);
        }
    }

    @Override
    protected void runPendingAction() {
        // Posting to the top bar's queue runs the launch on the main thread after the current
        // work. Clearing clickedView afterward means repeated calls launch nothing until the next
        // tap.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                if (clickedView != null) {
                    pickerLauncher.launch(new PickerMediaParameter().picture().requestCode(1));
                }

                clickedView = null;
            }
        });

    }
}
