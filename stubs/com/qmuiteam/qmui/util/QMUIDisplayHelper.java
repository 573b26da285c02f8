// Stand-in for QMUI's QMUIDisplayHelper (QMUI needs androidx, which is not served here).
package com.qmuiteam.qmui.util;

import android.content.Context;

public final class QMUIDisplayHelper {
    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
