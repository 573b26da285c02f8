package tang.ping.qi.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tang.ping.qi.R;

public class Tab4Fragment_ViewBinding implements Unbinder {
    public Tab4Fragment_ViewBinding(Tab4Fragment frag, View parent) {
        frag.list = c.c(parent, R.id.list, "field 'list'", RecyclerView.class);
        frag.topbar = c.c(parent, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    }
}
