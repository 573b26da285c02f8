/*
 * Quotes tab that inflates fragment_tab4 and sets the top bar title. It defines no deferred
 * action, so runPendingAction does nothing.
 */
package tang.ping.qi.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tang.ping.qi.R;
import tang.ping.qi.ad.AdFragment;

public class Tab4Fragment extends AdFragment {

    /**
     * Filled in by Tab4Fragment_ViewBinding; initView does not touch it.
     */
    @BindView
    RecyclerView list;

    @BindView
    QMUITopBarLayout topbar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initView() {
        topbar.setTitle("语录");
    }

    @Override
    protected void runPendingAction() {

    }
}
