/*
 * Looks up Tab2Frament's top bar, video list, header cover and header title by id and assigns them
 * to its package-visible fields. Any missing view makes the lookup throw.
 */
package tang.ping.qi.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tang.ping.qi.R;

// 设置相关资源文件Id
public class Tab2Frament_ViewBinding implements Unbinder {

    public Tab2Frament_ViewBinding(Tab2Frament frament, View parent) {
        frament.topbar = Utils.findRequiredViewAsType(parent, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        frament.list = Utils.findRequiredViewAsType(parent, R.id.list, "field 'list'", RecyclerView.class);
        frament.shouye = Utils.findRequiredViewAsType(parent, R.id.shouye, "field 'shouye'", ImageView.class);
        // The field t1 is bound to the layout id title, not to an id named t1.
        frament.t1 = Utils.findRequiredViewAsType(parent, R.id.title, "field 't1'", TextView.class);
    }
}
