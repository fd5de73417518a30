/*
 * Sends the trimmed feedback text and contact through Api.feedback, then closes with a thank-you
 * toast when the call returns. Text that is empty after trimming is refused with a prompt; the
 * contact may be left empty.
 */
package com.brabenia.associationassistant.ui.feed;

import android.os.Bundle;
import android.widget.EditText;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.utils.Ts;

/**
 * Sends the user's feedback text and contact to the server.
 */
public class FeedbackActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        setTitle("帮助与反馈");
        EditText contentEt = findViewById(R.id.content_et);
        EditText contactEt = findViewById(R.id.contact_et);
        findViewById(R.id.btn_commit).setOnClickListener(v -> {
            // The text is trimmed before the check, so input made only of spaces counts as empty.
            // For example, "   " is rejected.
            if (contentEt.getText().toString().trim().isEmpty()) {
                Ts.showShortTime("请输入反馈内容");
                return;
            }
            Api.getInstance().feedback(new ProgressSubscriber<Object>(o -> {
                Ts.showShortTime("提交成功，感谢您的反馈");
                // The screen closes only in the success callback, so a failed send keeps the typed
                // text.
                finish();
            }, this), contentEt.getText().toString().trim(), contactEt.getText().toString().trim());
        });
    }
}
