// Stand-in for QMUI's QMUIStatusBarHelper (h.d.a.o.l_2 as this app names it; QMUI needs androidx, which is
// not served here): dark or light status bar icons.
package h.d.a.o;

import android.app.Activity;
import android.view.View;

public final class l_2 {
    // setStatusBarLightMode
    public static void m(Activity activity) {
        setLightStatusBar(activity, true);
    }

    // setStatusBarDarkMode
    public static void l(Activity activity) {
        setLightStatusBar(activity, false);
    }

    private static void setLightStatusBar(Activity activity, boolean light) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags);
    }
}
