/*
 * Assigns Tab4Fragment's list and top bar from the inflated layout by id. A missing or wrongly
 * typed view makes the required lookup throw with the field name.
 */
package tang.ping.qi.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tang.ping.qi.R;

public class Tab4Fragment_ViewBinding implements Unbinder {
    public Tab4Fragment_ViewBinding(Tab4Fragment frag, View parent) {
        frag.list = Utils.findRequiredViewAsType(parent, R.id.list, "field 'list'", RecyclerView.class);
        frag.topbar = Utils.findRequiredViewAsType(parent, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    }
}
