/*
 * A base fragment for QMUI screens. It inflates the subclass's layout, binds its views with
 * ButterKnife and runs initData only once for each fragment instance. It also offers a short tip
 * dialog, forwards permission results with code 1025 to an overridable hook, and on destroy
 * unregisters from EventBus and cancels any dialog still held.
 */
package tang.ping.qi.base;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends QMUIFragment {

    /**
     * Cached in onCreateView so subclasses can use the host activity inside initView and initData.
     */
    protected FragmentActivity activity;
    /**
     * Kept per instance, so when QMUI builds the view again for the same fragment, initData is not
     * run a second time.
     */
    private boolean firstLoad = true;
    private QMUITipDialog loadingDialog;
    private QMUITipDialog tipDialog;

    protected abstract int getLayoutId();

    protected void initView() {

    }

    protected void initData() {

    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The tip goes into the loadingDialog field, so the delayed dismissLoadingDialog call is what
     * closes it about one second later.
     */
    protected void showDelayedTip(View v, String tip) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        builder.setIconType(4);
        builder.setTipWord(tip);
        loadingDialog = builder.create();
        loadingDialog.show();
        v.postDelayed(this::dismissLoadingDialog, 1000);
    }

    protected void onSystemPermissionBack() {
        System.out.println("BaseFragment-turnSystemPermissionBack");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 系统权限回调
        if (requestCode == 1025) {
            onSystemPermissionBack();
        }
    }

    @Override
    protected View onCreateView() {
        activity = getActivity();
        // The layout is inflated with no parent, so the returned root is not yet attached.
        // ButterKnife binds against this root before initView runs.
        View root = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        ButterKnife.bind(this, root);
        initView();
        return root;
    }

    @Override
    protected void onViewCreated(View root) {
        super.onViewCreated(root);
        if (firstLoad) {
            initData();
            firstLoad = false;
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here spares subclasses that register with EventBus from having to do it
        // themselves.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();

        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }

        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }

    }
}
