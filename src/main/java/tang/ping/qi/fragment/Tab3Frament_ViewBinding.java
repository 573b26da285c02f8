/*
 * Assigns Tab3Frament's two RecyclerViews, list and list1, and its top bar from the inflated
 * layout by id. The lookup throws with the field name if a view is absent or of another type.
 */
package tang.ping.qi.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tang.ping.qi.R;

public class Tab3Frament_ViewBinding implements Unbinder {

    public Tab3Frament_ViewBinding(Tab3Frament frament, View parent) {
        frament.list = Utils.findRequiredViewAsType(parent, R.id.list, "field 'list'", RecyclerView.class);
        frament.list1 = Utils.findRequiredViewAsType(parent, R.id.list1, "field 'list1'", RecyclerView.class);
        frament.topbar = Utils.findRequiredViewAsType(parent, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    }
}
