/*
 * A base activity that fixes the order of setup steps for subclasses and gives them loading and
 * short-lived tip dialogs. onCreate runs the overridable hooks in a fixed order: the subclass
 * supplies the layout and initData, and can add beforeSetContent, prepareView and the status-bar
 * style. onDestroy unregisters the activity from EventBus if a subclass registered it, and cancels
 * any dialog still held, so subclasses need not do either.
 */
package tang.ping.qi.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

import tang.ping.qi.R;

public abstract class BaseActivity extends QMUIActivity {

    /**
     * Set in onCreate before any subclass hook that comes after the status-bar step, so
     * prepareView and initData can use it in place of an outer-class reference.
     */
    protected BaseActivity self;
    private QMUITipDialog loadingDialog;
    private QMUITipDialog tipDialog;

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected boolean isLightStatusBar() {
        return false;
    }

    /**
     * Runs before the status bar is styled and before the layout is set, so it suits work that
     * must happen before setContentView.
     */
    protected void beforeSetContent() {

    }

    protected void prepareView() {

    }

    /**
     * Only hides the dialog. The reference stays until onDestroy cancels it.
     */
    protected void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Each call builds and shows a new loading dialog and makes it the one that
     * dismissLoadingDialog and onDestroy act on.
     */
    protected void showLoadingDialog(String tip) {
        loadingDialog = null;
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(BaseActivity.this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(tip);
        loadingDialog = builder.create();
        loadingDialog.show();
    }

    /**
     * Shows a tip dialog and hides it about one second later. The timer is posted on the given
     * view, so v must be attached for the dismiss to run.
     */
    protected void showDelayedTip(View v, String tip) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(BaseActivity.this);
        builder.setIconType(4);
        builder.setTipWord(tip);
        tipDialog = builder.create();
        tipDialog.show();
        v.postDelayed(this::dismissTipDialog, 1000);
    }

    /**
     * Checks that the dialog is showing, so a dismiss that fires after the user or onDestroy has
     * already closed it does nothing.
     */
    private void dismissTipDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    protected void onSystemPermissionBack() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default exit animation with the back_enter and back_exit pair. It pairs
        // with the push_left animations set in onCreate.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 系统权限回调
        if (requestCode == 1025) {
            // Results for request code 1025 go to this hook. The base version only prints a line,
            // so subclasses override it to act.
            onSystemPermissionBack();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The call order matters. ButterKnife.bind needs the content view from getLayoutId to be
        // set already, and initData runs last so it can use the bound views.
        beforeSetContent();
        if (isLightStatusBar()) {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        }
        self = this;
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        prepareView();
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy means an activity that registered itself with
        // EventBus gets no events while it is being destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // Cancelling and clearing both dialogs stops them from keeping a reference to the
        // destroyed activity.
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }

}
