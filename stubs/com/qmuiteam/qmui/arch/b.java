// Stand-in for QMUI's QMUIActivity (com.qmuiteam.qmui.arch.b as this app names it; QMUI needs androidx,
// which is not served here): a FragmentActivity.
package com.qmuiteam.qmui.arch;

import androidx.fragment.app.FragmentActivity;

public class b extends FragmentActivity {
}
