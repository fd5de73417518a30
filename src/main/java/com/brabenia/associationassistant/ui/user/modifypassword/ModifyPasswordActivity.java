/*
 * Checks the old, new and confirmation passwords when commit is tapped. Only when every check
 * passes does it send the old and new passwords to the server. The screen closes after a
 * successful reply.
 */
package com.brabenia.associationassistant.ui.user.modifypassword;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.databinding.ActivityModifyPasswordBinding;

/**
 * Changes the logged-in user's password: old, new and its confirmation.
 */
public class ModifyPasswordActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityModifyPasswordBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_password);
        setTitle("修改密码");
        binding.btnCommit.setOnClickListener(v -> {
            String oldPassword = binding.etOldPassword.getText().toString();
            String newPassword = binding.etNewPassword.getText().toString();
            // Checks run in order and only the first failure is shown: an empty old password, then
            // a new password under 6 characters (five fails, six passes), then a confirmation
            // mismatch.
            if (oldPassword.isEmpty()) {
                Ts.showShortTime("请输入原密码");
            } else if (newPassword.length() < 6) {
                Ts.showShortTime("新密码不能少于6位");
            } else if (!newPassword.equals(binding.etConfirmPassword.getText().toString())) {
                Ts.showShortTime("您输入的两次密码不同");
            } else {
                // The confirmation is compared only on the device; the request carries just the
                // old and new passwords, and finish runs only in the success callback.
                Api.getInstance().modifyPassword(new ProgressSubscriber<Object>(o -> {
                    Ts.showShortTime("密码修改成功");
                    finish();
                }, this), oldPassword, newPassword);
            }
        });
    }
}
