// Stand-in for QMUI's QMUIDisplayHelper (h.d.a.o.e_2 as this app names it; QMUI needs androidx, which is
// not served here).
package h.d.a.o;

import android.content.Context;

public final class e_2 {
    // dp2px
    public static int a(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
