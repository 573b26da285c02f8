/*
 * Robolectric tests that drive the app through MainActivity's tab bar and the screens it opens.
 * openTab builds a fresh MainActivity and clicks a tab by its label. next() builds whichever
 * activity the given one started, from the intent Robolectric recorded, and imageResource reads
 * back the drawable resource an ImageView shows. Each test then checks screen texts through
 * Screen, toasts through ShadowToast, and states such as finishing.
 */
package tang.ping.qi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;

import tang.ping.qi.activty.MainActivity;
import tang.ping.qi.entity.ChannelIdConfig;
import tang.ping.qi.entity.VideoModel;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private static MainActivity openTab(String tab) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Screen.click(main.findViewById(R.id.tabs), tab);
        return main;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call consumes one recorded
     * start.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /**
     * Works only for an ImageView whose drawable was created from a resource id; it returns the id
     * Robolectric recorded.
     */
    private static int imageResource(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void appStartsAndEachTabShowsItsPage() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Besides the tabs, this test checks start-up wiring: the App singleton is the running
        // Application, RxHttp's OkHttp client has a CookieStore cookie jar and a 10 000 ms connect
        // timeout, and the channel id is 11.
        assertEquals(main.getApplication(), App.getInstance());
        assertTrue(RxHttp.getOkHttpClient().cookieJar() instanceof CookieStore);
        assertEquals(10_000, RxHttp.getOkHttpClient().connectTimeoutMillis());
        assertEquals(Integer.valueOf(11), ChannelIdConfig.getValue());

        // Labels and expected page titles pair by index. The "视频" and "我的" tabs show titles that
        // differ from their labels.
        List<String> tabs = Arrays.asList("绘画", "视频", "图库", "语录", "我的");
        List<String> titles = Arrays.asList("绘画", "视频学习", "图库", "语录", "个人中心");
        for (int i = 0; i < tabs.size(); i++) {
            Screen.click(main.findViewById(R.id.tabs), tabs.get(i));
            assertEquals(titles.get(i), Screen.texts(main.findViewById(R.id.container)).get(0));
        }
    }

    @Test
    public void aVideoLessonPlaysInSimplePlayer() {
        MainActivity main = openTab("视频");
        RecyclerView list = main.findViewById(R.id.list);
        // Expects exactly 12 item views, which holds only if the RecyclerView binds every item
        // rather than just those on screen.
        assertEquals(12, list.getChildCount());
        list.getChildAt(2).performClick();
        Screen.idle();

        // Item 2 is compared with VideoModel.getData().get(2), so the list must show that data in
        // the same order.
        VideoModel lesson = VideoModel.getData().get(2);
        Activity player = next(main, tang.ping.qi.activty.SimplePlayer.class);
        assertTrue(Screen.texts(player.findViewById(R.id.topbar)).contains(lesson.name));
        VideoView video = player.findViewById(R.id.video);
        assertEquals(lesson.url, shadowOf(video).getVideoURIString());
        assertTrue(video.isPlaying());
    }

    @Test
    public void theRecommendationSwitchFlipsAndIsKept() {
        MainActivity main = openTab("我的");
        View notice = main.findViewById(R.id.qib_user_notice);
        assertEquals(View.VISIBLE, notice.getVisibility());
        assertEquals(R.mipmap.icon_set_notice_open, imageResource(notice));

        notice.performClick();
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.icon_set_notice_close, imageResource(notice));
        // openTab builds a new MainActivity, so a closed icon here shows the switch was stored and
        // not just held by the old view.
        View again = openTab("我的").findViewById(R.id.qib_user_notice);
        assertEquals(R.mipmap.icon_set_notice_close, imageResource(again));
        again.performClick();
        assertEquals("个性化推荐已开启", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.icon_set_notice_open, imageResource(again));
    }

    @Test
    public void feedbackRefusesEmptyTextAndAcceptsText() {
        MainActivity main = openTab("我的");
        Screen.click(main.findViewById(R.id.container), "意见反馈");
        Activity feedback = next(main, tang.ping.qi.activty.FeedbackActivity.class);

        // The first submit leaves the content empty, and the button is found by its text starting
        // from the root view.
        Screen.click(feedback.findViewById(R.id.submit).getRootView(), "提交");
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // Not finishing shows that the empty-input branch returned before finish().
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.content)).setText("希望多一些人物画教程");
        feedback.findViewById(R.id.submit).performClick();
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void policyScreensShowTheirTexts() {
        MainActivity main = openTab("我的");
        Screen.click(main.findViewById(R.id.container), "用户协议");
        Activity agreement = next(main, tang.ping.qi.activty.PrivacyActivity.class);
        // Screen.texts walks depth-first, so the expected order is back-button text, then title,
        // then body.
        assertEquals(Arrays.asList("返回", "用户协议", main.getString(R.string.user_agreement)),
            Screen.texts(agreement.findViewById(R.id.content).getRootView()));

        // The same main activity is clicked again, and next() then consumes this second start.
        Screen.click(main.findViewById(R.id.container), "隐私政策");
        Activity privacy = next(main, tang.ping.qi.activty.PrivacyActivity.class);
        assertEquals(Arrays.asList("返回", "隐私政策", main.getString(R.string.privacy_policy)),
            Screen.texts(privacy.findViewById(R.id.content).getRootView()));
    }

    @Test
    public void theGalleryShowsItsPicturesAsAGridAndAList() throws Exception {
        MainActivity main = openTab("图库");
        RecyclerView grid = main.findViewById(R.id.list);
        RecyclerView list = main.findViewById(R.id.list1);
        int pictures = main.getResources().getStringArray(R.array.pictures).length;
        assertEquals(pictures, grid.getChildCount());
        assertEquals(pictures, list.getChildCount());
        // Equal tops for items 0 and 1 put them in one row of the two-column grid. In the
        // one-column list, item 1 lies lower than item 0.
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(1).getTop());
        assertTrue(list.getChildAt(1).getTop() > list.getChildAt(0).getTop());

        // The sleep gives work on other threads time to post back, and idle() then runs those
        // posts before the images are checked.
        Thread.sleep(200);
        Screen.idle();
        assertEquals(R.mipmap.quesheng, imageResource(grid.getChildAt(0)));
        assertEquals(R.mipmap.quesheng, imageResource(list.getChildAt(0)));
    }
}
