// Stand-in for BaseRecyclerViewAdapterHelper's OnItemClickListener (h.a.a.a.a.c.d_2 as this app names it).
package h.a.a.a.a.c;

import android.view.View;

import h.a.a.a.a.a;

public interface d_2 {
    void c(a<?, ?> adapter, View view, int position);
}
