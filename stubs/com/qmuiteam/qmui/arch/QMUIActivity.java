// Stand-in for QMUI's QMUIActivity (QMUI needs androidx, which is not served here): a FragmentActivity.
package com.qmuiteam.qmui.arch;

import androidx.fragment.app.FragmentActivity;

public class QMUIActivity extends FragmentActivity {
}
