/*
 * Video tab: a one-column list of VideoModel items and a header cover, either of which starts
 * playback after an ad request. Taps only store the chosen item in selectedVideo, or the tapped
 * view in clickedCover, and then call showAd. runPendingAction plays whichever was stored and
 * clears both, so each tap plays once.
 */
package tang.ping.qi.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tang.ping.qi.R;
import tang.ping.qi.activty.SimplePlayer;
import tang.ping.qi.ad.AdFragment;
import tang.ping.qi.b.VideoAdapter;
import tang.ping.qi.c.GridSpacingItemDecoration;
import tang.ping.qi.entity.VideoModel;

public class Tab2Frament extends AdFragment {
    @BindView
    QMUITopBarLayout topbar;
    @BindView
    RecyclerView list;
    @BindView
    ImageView shouye;
    @BindView
    TextView t1;

    /**
     * clickedCover and selectedVideo are pending-tap markers, and both are reset to null after
     * every runPendingAction.
     */
    private View clickedCover;
    private VideoModel selectedVideo;

    private VideoAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initView() {
        topbar.setTitle("视频学习");
        adapter = new VideoAdapter(VideoModel.getData());
        list.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // Span count 1 makes the grid a single column. The two spacing values go through dp2px, so
        // 18 dp becomes 54 px on a density-3 screen and 0 stays 0.
        list.addItemDecoration(new GridSpacingItemDecoration(1, QMUIDisplayHelper.dp2px(getContext(), 18), QMUIDisplayHelper.dp2px(getContext(), 0)));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The adapter here is the listener's parameter, which shadows the field. The item
                // is cast to VideoModel because the listener is untyped.
                selectedVideo = (VideoModel) adapter.getItem(position);

                showAd();
            }
        });
        // 设置头部封面图片
        Glide.with(getContext()).load("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F2e92df5ddcdf0638bd403064e4ee8ed2.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=ecefa1c6fd3f33dacc8391060f43bf50").into(shouye);
        t1.setText("怎样画现代办公室？商业插画步骤，张晓峰绘画教程");
        shouye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickedCover = view;
                showAd();
            }
        });
    }

    @Override
    protected void runPendingAction() {
        list.post(new Runnable() {
            @Override
            public void run() {
                if (selectedVideo != null) {
                    // A stored list item takes priority over a cover tap. The cover branch builds
                    // a VideoModel from the header's image address and title, and only its name
                    // and url reach the player.
                    SimplePlayer.play(getContext(), selectedVideo.name, selectedVideo.url);
                } else if (clickedCover != null) {
                    VideoModel model = new VideoModel(
                            "https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F2e92df5ddcdf0638bd403064e4ee8ed2.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=ecefa1c6fd3f33dacc8391060f43bf50",
                            "怎样画现代办公室？商业插画步骤，张晓峰绘画教程",
                            "",
                            "https://vd4.bdstatic.com/mda-kabgtfygn4yipw6n/v1-cae/sc/mda-kabgtfygn4yipw6n.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1640607298-0-0-f13d50e004a37745c4810d3f149c452b&bcevod_channel=searchbox_feed&pd=1&pt=3&abtest=3000203_3&klogid=2698315342");
                    SimplePlayer.play(getContext(), model.name, model.url);
                }

                // Both markers are cleared after every run, whether or not anything played, so a
                // later call without a new tap does nothing.
                selectedVideo = null;
                clickedCover = null;
            }
        });
    }
}
