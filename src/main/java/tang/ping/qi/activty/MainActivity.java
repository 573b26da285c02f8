/*
 * Builds a five-tab bottom bar at start-up and swaps the matching fragment into the container when
 * a tab is tapped. initData creates one TextView per title and opens the first tab. selectTab
 * turns the chosen tab red and every other tab grey, then replaces the container's fragment. Each
 * fragment is created once per activity instance and reused whenever its tab is selected again.
 */
package tang.ping.qi.activty;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import tang.ping.qi.R;
import tang.ping.qi.base.BaseActivity;
import tang.ping.qi.fragment.HomeFrament;
import tang.ping.qi.fragment.SettingFragment;
import tang.ping.qi.fragment.Tab2Frament;
import tang.ping.qi.fragment.Tab3Frament;
import tang.ping.qi.fragment.Tab4Fragment;

// 主界面：底部五个标签
public class MainActivity extends BaseActivity {
    private static final String[] TAB_TITLES = {"绘画", "视频", "图库", "语录", "我的"};
    /**
     * The tab index also picks from this array, so it needs at least as many entries as
     * TAB_TITLES.
     */
    private final Fragment[] fragments = {new HomeFrament(), new Tab2Frament(), new Tab3Frament(), new Tab4Fragment(), new SettingFragment()};
    private LinearLayout tabs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        tabs = findViewById(R.id.tabs);
        for (int i = 0; i < TAB_TITLES.length; i++) {
            TextView tab = new TextView(this);
            tab.setText(TAB_TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            // The lambda can only capture an effectively final variable, so i is copied into index
            // for each tab.
            int index = i;
            tab.setOnClickListener(view -> selectTab(index));
            // Width 0 with weight 1 splits the bar evenly, so each of the five tabs gets a fifth.
            tabs.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        selectTab(0);
    }

    private void selectTab(int index) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            ((TextView) tabs.getChildAt(i)).setTextColor(i == index ? Color.RED : Color.GRAY);
        }
        // commitNow applies the replace before returning, so the new fragment's view exists when
        // selectTab ends.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragments[index]).commitNow();
    }
}
