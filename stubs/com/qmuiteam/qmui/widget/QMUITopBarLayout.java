// Stand-in for QMUI's QMUITopBarLayout (QMUI needs androidx, which is not served here): a bar with an
// optional back button, a title and text buttons on the right.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class QMUITopBarLayout extends LinearLayout {
    private final TextView title;

    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(18);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    /**
     * A text Button here, where QMUI returns an image button.
     */
    public Button addLeftBackImageButton() {
        Button back = new Button(getContext());
        back.setText("返回");
        addView(back, 0);
        return back;
    }

    public Button addRightTextButton(String text, int id) {
        Button button = new Button(getContext());
        button.setId(id);
        button.setText(text);
        addView(button);
        return button;
    }

    public TextView setTitle(String text) {
        title.setText(text);
        return title;
    }

    public TextView setTitle(int resId) {
        title.setText(resId);
        return title;
    }
}
