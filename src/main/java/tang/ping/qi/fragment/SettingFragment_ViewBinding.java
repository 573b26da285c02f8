/*
 * Binds SettingFragment's top bar and notice icon, and routes clicks on four views to viewClick.
 * Each view gets a debouncing listener so rapid repeat taps do not fire twice.
 */
package tang.ping.qi.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tang.ping.qi.R;

// 每个Button 设置事件
public class SettingFragment_ViewBinding implements Unbinder {
    public SettingFragment_ViewBinding(SettingFragment fragment, View parent) {
        fragment.topBar = Utils.findRequiredViewAsType(parent, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        // The notice view is both a field and a click target. It is found once untyped, then cast
        // for the field, and that same instance gets the listener. The description strings only
        // appear in the exception thrown when the id is missing.
        View ib_user_notice = Utils.findRequiredView(parent, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
        fragment.qib_user_notice = Utils.castView(ib_user_notice, R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
        ib_user_notice.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.viewClick(p0);
            }
        });
        // Feedback, policy and layoutPrivacy are not kept as fields; only their listeners are
        // attached, all forwarding to the same viewClick switch.
        Utils.findRequiredView(parent, R.id.feedback, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.viewClick(p0);
            }
        });
        Utils.findRequiredView(parent, R.id.policy, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.viewClick(p0);
            }
        });
        Utils.findRequiredView(parent, R.id.layoutPrivacy, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.viewClick(p0);
            }
        });
    }
}
