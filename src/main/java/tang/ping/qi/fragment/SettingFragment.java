/*
 * Settings tab with a personalized-recommendation toggle plus entries for feedback and two privacy
 * pages. initView sets the toggle icon to match the stored AdSettings flag and shows the toggle
 * only for three channel builds. viewClick flips that flag or opens the chosen screen. Click
 * wiring comes from SettingFragment_ViewBinding, since the annotations here carry no ids.
 */
package tang.ping.qi.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tang.ping.qi.R;
import tang.ping.qi.activty.FeedbackActivity;
import tang.ping.qi.activty.PrivacyActivity;
import tang.ping.qi.ad.AdFragment;
import tang.ping.qi.ad.AdSettings;

// 设置
public class SettingFragment extends AdFragment {
    @BindView
    QMUITopBarLayout topBar;
    @BindView
    ImageView qib_user_notice;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("个人中心");
        boolean isOpen = AdSettings.isPersonalizedRecommendEnabled();
        if (isOpen) qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        else qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        // The channel string resource picks the build. Any channel other than the three listed
        // hides the toggle with GONE, so it takes no layout space.
        if ("vivo".equals(getString(R.string.channel)) ||
                "xiaomi".equals(getString(R.string.channel)) ||
                "baidu".equals(getString(R.string.channel)))
            qib_user_notice.setVisibility(View.VISIBLE);
        else qib_user_notice.setVisibility(View.GONE);
    }

    @OnClick
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.qib_user_notice://个性化推荐
                // Reads the current flag, then sets both the icon and the stored value to its
                // opposite, so each tap toggles exactly once. The icon changes before the flag is
                // written.
                boolean isOpen = AdSettings.isPersonalizedRecommendEnabled();
                if (isOpen) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdSettings.setPersonalizedRecommendEnabled(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdSettings.setPersonalizedRecommendEnabled(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.feedback://反馈
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            // Both privacy entries open the same activity and differ only in the mode argument: 1
            // here and 0 for layoutPrivacy.
            case R.id.policy:
                PrivacyActivity.show(getContext(), 1);
                break;
            case R.id.layoutPrivacy:
                PrivacyActivity.show(getContext(), 0);
                break;
        }
    }
}
