/*
 * Collects a consultation's content, email, mobile and name, and sends them with
 * Api.consultingCommit. On success it shows a toast and closes the screen. Only the content field
 * is required; the other three are sent as typed, even when empty.
 */
package com.brabenia.associationassistant.ui.consulting;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.utils.Ts;

import butterknife.ButterKnife;

/**
 * 我要咨询
 */
public class MineConsultingActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_consulting);
        ButterKnife.bind(this);
        setTitle("我要咨询");
        setToolbar();
        EditText title = findViewById(R.id.et_title);
        EditText email = findViewById(R.id.et_email);
        EditText mobile = findViewById(R.id.et_mobile);
        EditText name = findViewById(R.id.et_name);
        findViewById(R.id.btn_commit).setOnClickListener(v -> {
            // TextUtils.isEmpty treats null and zero-length text as empty. Content made only of
            // spaces still passes this check.
            if (TextUtils.isEmpty(title.getText())) {
                Ts.showShortTime("请输入咨询内容");
                return;
            }
            Api.getInstance().consultingCommit(title.getText().toString(), email.getText().toString(),
                    mobile.getText().toString(), name.getText().toString(), new BaseSubscriber<ConsultingModel>() {
                        @Override
                        public void onNext(ConsultingModel model) {
                            Ts.showShortTime("提交成功");
                            // finish runs only in onNext, so after a failed submit the form stays
                            // open with the user's input.
                            finish();
                        }
                    });
        });
    }
}
