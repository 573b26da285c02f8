// Stand-in for QMUI's QMUIDialog and its message dialog builder (QMUI needs androidx, which is
// not served here): a message and a row of action buttons.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class QMUIDialog extends Dialog {
    public QMUIDialog(Context context) {
        super(context);
    }

    public interface ActionListener {
        void onClick(QMUIDialog dialog, int index);
    }

    public static class MessageDialogBuilder {
        private final QMUIDialog dialog;
        private final TextView message;
        private final LinearLayout actions;

        public MessageDialogBuilder(Context context) {
            dialog = new QMUIDialog(context);
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setPadding(48, 32, 48, 16);
            message = new TextView(context);
            actions = new LinearLayout(context);
            actions.setGravity(Gravity.END);
            content.addView(message);
            content.addView(actions);
            dialog.setContentView(content);
        }

        public MessageDialogBuilder setMessage(String text) {
            message.setText(text);
            return this;
        }

        public MessageDialogBuilder addAction(String text, ActionListener listener) {
            Button button = new Button(dialog.getContext());
            button.setText(text);
            int index = actions.getChildCount();
            button.setOnClickListener(view -> listener.onClick(dialog, index));
            actions.addView(button);
            return this;
        }

        /**
         * Shows the one dialog built in the constructor, so a second call shows it again; QMUI's
         * builder creates a new dialog on each show.
         */
        public QMUIDialog show() {
            dialog.show();
            return dialog;
        }
    }
}
