// Stand-in for QMUI's QMUIStatusBarHelper (QMUI needs androidx, which is not served here): dark or light
// status bar icons.
package com.qmuiteam.qmui.util;

import android.app.Activity;
import android.view.View;

public final class QMUIStatusBarHelper {
    public static void setStatusBarLightMode(Activity activity) {
        setLightStatusBar(activity, true);
    }

    public static void setStatusBarDarkMode(Activity activity) {
        setLightStatusBar(activity, false);
    }

    private static void setLightStatusBar(Activity activity, boolean light) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags);
    }
}
