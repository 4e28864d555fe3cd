/*
 * Collects feedback text and accepts it only if it is non-empty after trimming. Accepted text goes
 * to the feedback table through SQLdm, a toast confirms it, and the screen closes.
 */
package com.ji.jian.kebia.activity;

import android.widget.EditText;
import android.widget.Toast;

import com.ji.jian.kebia.R;
import com.ji.jian.kebia.base.BaseActivity;
import com.ji.jian.kebia.db.SQLdm;

public class FeedbackActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews() {
        initTopBar("意见反馈");
        EditText content = findViewById(R.id.content);
        findViewById(R.id.submit).setOnClickListener(v -> {
            String text = content.getText().toString().trim();
            // Whitespace-only input trims to empty ("  " gives ""), so it is refused and the
            // screen stays open.
            if (text.isEmpty()) {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                return;
            }
            // Saved before finish(), so the row already exists once the screen closes.
            SQLdm.saveFeedback(text);
            Toast.makeText(this, "反馈已提交", Toast.LENGTH_SHORT).show();
            finish();
        });
    }
}
