package tang.ping.qi.fragment;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.HashMap;

import tang.ping.qi.R;
import tang.ping.qi.ViewIds;
import tang.ping.qi.base.BaseFragment;
import tang.ping.qi.entity.MediaModel;
import tang.ping.qi.entity.PickerMediaParameter;
import tang.ping.qi.entity.PickerMediaResutl;
import tang.ping.qi.view.MediaPickerContract;

public final class TestFragment extends BaseFragment {
    private ActivityResultLauncher<PickerMediaParameter> pickerLauncher;
    private HashMap viewCache;

    public static final ActivityResultLauncher getPickerLauncher(TestFragment thisRef) {
        return thisRef.pickerLauncher;
    }

    public static final void showPickedMedia(TestFragment fragment, View topbarLayout, String text) {
        fragment.showDelayedTip(topbarLayout, text);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        QMUITopBarLayout topbarLayout = (QMUITopBarLayout) this.findViewCache(ViewIds.topbar);
        topbarLayout.setTitle(R.string.app_name);
        ((Button) this.findViewCache(ViewIds.btnSinglePicture)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ActivityResultLauncher pi = TestFragment.getPickerLauncher(TestFragment.this);
                if (pi != null) {
                    pi.launch(new PickerMediaParameter().picture().requestCode(1));
                }
            }
        });

        ((Button) this.findViewCache(ViewIds.btnMultiPicture)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ActivityResultLauncher pi = TestFragment.getPickerLauncher(TestFragment.this);
                if (pi != null) {
                    pi.launch(new PickerMediaParameter().picture().max(9).requestCode(2));
                }
            }
        });

        ((Button) this.findViewCache(ViewIds.btnVideo)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ActivityResultLauncher pi = TestFragment.getPickerLauncher(TestFragment.this);
                if (pi != null) {
                    pi.launch(new PickerMediaParameter().video().max(9).requestCode(3));
                }
            }
        });

        ((Button) this.findViewCache(ViewIds.btnAudio)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ActivityResultLauncher pi = TestFragment.getPickerLauncher(TestFragment.this);
                if (pi != null) {
                    pi.launch(new PickerMediaParameter().audio().max(9).requestCode(4));
                }
            }
        });
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    // 按id缓存查找到的View
    public View findViewCache(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.pickerLauncher = registerForActivityResult(new MediaPickerContract(), new ActivityResultCallback<PickerMediaResutl>() {
            @Override
            public final void onActivityResult(PickerMediaResutl result) {
                if (result.isPicker()) {
                    switch (result.getRequestCode()) {
                        case 1:
                            TestFragment testFragment = TestFragment.this;
                            QMUITopBarLayout topbar = (QMUITopBarLayout) testFragment.findViewCache(ViewIds.topbar);
                            Object obj = result.getResultData().get(0);
                            TestFragment.showPickedMedia(testFragment, topbar, ((MediaModel) obj).getPath());
                            return;
                        case 2:
                            TestFragment testFragment2 = TestFragment.this;
                            TestFragment.showPickedMedia(testFragment2, (QMUITopBarLayout) testFragment2.findViewCache(ViewIds.topbar), "选择了" + result.getResultData().size() + "张图片");
                            return;
                        case 3:
                            TestFragment testFragment3 = TestFragment.this;
                            TestFragment.showPickedMedia(testFragment3, (QMUITopBarLayout) testFragment3.findViewCache(ViewIds.topbar), "选择了" + result.getResultData().size() + "个视频");
                            return;
                        case 4:
                            TestFragment testFragment4 = TestFragment.this;
                            TestFragment.showPickedMedia(testFragment4, (QMUITopBarLayout) testFragment4.findViewCache(ViewIds.topbar), "选择了" + result.getResultData().size() + "个音频");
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
        clearViewCache();
    }
}
