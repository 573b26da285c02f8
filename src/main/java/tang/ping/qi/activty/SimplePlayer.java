/*
 * Plays one video. play() passes a title and a URL as extras, and initData puts the title in the
 * top bar and starts the VideoView on the parsed URL.
 */
package tang.ping.qi.activty;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.VideoView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tang.ping.qi.R;
import tang.ping.qi.base.BaseActivity;

// 视频播放
public class SimplePlayer extends BaseActivity {

    public static void play(Context context, String title, String url) {
        context.startActivity(new Intent(context, SimplePlayer.class).putExtra("title", title).putExtra("url", url));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_player;
    }

    @Override
    protected void initData() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.addLeftBackImageButton().setOnClickListener(view -> finish());
        topbar.setTitle(getIntent().getStringExtra("title"));
        VideoView video = findViewById(R.id.video);
        video.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        // start() may come before the media is prepared. VideoView records the request and begins
        // playback once preparation completes.
        video.start();
    }
}
