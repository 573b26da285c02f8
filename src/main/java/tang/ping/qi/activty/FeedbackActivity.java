/*
 * Feedback screen. If the input is empty after trimming, the submit button shows a toast and keeps
 * the screen open; otherwise it shows a thank-you toast and closes the screen.
 */
package tang.ping.qi.activty;

import android.widget.EditText;
import android.widget.Toast;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tang.ping.qi.R;
import tang.ping.qi.base.BaseActivity;

// 意见反馈
public class FeedbackActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initData() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.addLeftBackImageButton().setOnClickListener(view -> finish());
        topbar.setTitle("意见反馈");
        EditText content = findViewById(R.id.content);
        findViewById(R.id.submit).setOnClickListener(view -> {
            // Because of trim(), input made only of spaces or line breaks counts as empty, and the
            // screen stays open.
            if (content.getText().toString().trim().isEmpty()) {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this, "提交成功，感谢您的反馈", Toast.LENGTH_SHORT).show();
            finish();
        });
    }
}
