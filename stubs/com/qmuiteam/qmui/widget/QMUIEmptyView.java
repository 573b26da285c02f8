// Stand-in for QMUI's QMUIEmptyView (QMUI needs androidx, which is not served here): a loading spinner
// and a title in place of a list.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class QMUIEmptyView extends LinearLayout {
    private final ProgressBar loading;
    private final TextView title;

    public QMUIEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        loading = new ProgressBar(context);
        title = new TextView(context);
        addView(loading);
        addView(title);
    }

    /**
     * detailText, buttonText and the listener are ignored, so no detail or button appears.
     */
    public void show(boolean loading, String titleText, String detailText, String buttonText, View.OnClickListener onButtonClickListener) {
        this.loading.setVisibility(loading ? VISIBLE : GONE);
        title.setText(titleText);
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
