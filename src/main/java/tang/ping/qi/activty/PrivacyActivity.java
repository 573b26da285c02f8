/*
 * Shows either the privacy policy or the user agreement, chosen by the int extra "type" that
 * show() sets. The title and the string resource switch together.
 */
package tang.ping.qi.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tang.ping.qi.R;
import tang.ping.qi.base.BaseActivity;

// 0 隐私政策，1 用户协议
public class PrivacyActivity extends BaseActivity {

    public static void show(Context context, int type) {
        context.startActivity(new Intent(context, PrivacyActivity.class).putExtra("type", type));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initData() {
        // A missing extra defaults to 0, the privacy policy. Any other value, not just 1, shows
        // the user agreement.
        boolean privacy = getIntent().getIntExtra("type", 0) == 0;
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.addLeftBackImageButton().setOnClickListener(view -> finish());
        topbar.setTitle(privacy ? "隐私政策" : "用户协议");
        ((TextView) findViewById(R.id.content)).setText(privacy ? R.string.privacy_policy : R.string.user_agreement);
    }
}
