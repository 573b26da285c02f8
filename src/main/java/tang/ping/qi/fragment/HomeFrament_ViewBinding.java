/*
 * Fills HomeFrament's top bar and draw image from the inflated layout by id. A missing or wrongly
 * typed view makes the required-view lookup throw, naming the field in the message.
 */
package tang.ping.qi.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tang.ping.qi.R;

public class HomeFrament_ViewBinding implements Unbinder {
    public HomeFrament_ViewBinding(HomeFrament frag, View parent) {
        frag.topbar = Utils.findRequiredViewAsType(parent, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        frag.draw = Utils.findRequiredViewAsType(parent, R.id.draw, "field 'draw'", ImageView.class);
    }
}
