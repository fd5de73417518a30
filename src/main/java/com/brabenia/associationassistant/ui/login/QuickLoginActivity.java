/*
 * Signs the user in with mobile and password, then records the session for the rest of the app.
 * login checks the input and calls Api.login with the chat client id; on success it runs onLogin,
 * shows a toast and finishes. Subclasses extend onLogin to keep extra data. saveLogin is static:
 * it marks the user as logged in both in memory and in SPUtils, connects the Wildfire chat client,
 * and starts the second IM login.
 */
package com.brabenia.associationassistant.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import cn.wildfire.chat.kit.ChatManagerHolder;

import com.alibaba.mobileim.channel.event.IWxCallback;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.utils.LoginSampleHelper;
import com.brabenia.associationassistant.base.utils.ML;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.ui.main.all_association.MainActivity;
import com.brabenia.associationassistant.ui.register.RegisterActvity;

/**
 * Signs in with mobile and password and leaves the same state as a register; back to the caller.
 */
public class QuickLoginActivity extends BaseActivity {
    EditText mobileEt;
    EditText passowrdEt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setTitle("登录");
        mobileEt = findViewById(R.id.mobile_et);
        passowrdEt = findViewById(R.id.passowrd_et);
        findViewById(R.id.register_tv).setOnClickListener(v -> startActivity(new Intent(this, RegisterActvity.class)));
        findViewById(R.id.commitBtn).setOnClickListener(v -> login());
    }

    void login() {
        String mobile = mobileEt.getText().toString().trim();
        // The mobile must be exactly 11 characters after trimming; only its length is checked.
        if (mobile.length() != 11) {
            Ts.showShortTime("请输入正确的手机号");
            return;
        }
        // The length counts the untrimmed password, which is also what gets sent; it must be at
        // least 6 characters.
        if (passowrdEt.getText().length() < 6) {
            Ts.showShortTime("请输入正确的密码");
            return;
        }
        // This device's chat client id is sent along with the credentials.
        Api.getInstance().login(new ProgressSubscriber<LoginModel>(loginModel -> {
            onLogin(loginModel);
            Ts.showShortTime("登录成功");
            finish();
        }, this), mobile, passowrdEt.getText().toString(), ChatManagerHolder.gChatManager.getClientId());
    }

    /**
     * Hook that runs after a successful login, before the toast and finish. Overrides should call
     * super so the session is still saved.
     */
    protected void onLogin(LoginModel loginModel) {
        saveLogin(loginModel);
    }

    /** The session and IM login that a login leaves; the RN bridge's login stores them so too. */
    public static void saveLogin(LoginModel loginModel) {
        UserModel.getInstant().setLogin(true);
        SPUtils.saveString("coverPicture", loginModel.getCoverPicture());
        SPUtils.saveString("imToken", loginModel.getImToken());
        SPUtils.saveString("currentUserId", loginModel.getCurrentUserId());
        // The user id is stored under both "currentUserId" and "id".
        SPUtils.saveString("id", loginModel.getCurrentUserId());
        SPUtils.saveString("name", loginModel.getName());
        SPUtils.saveString("token", loginModel.getToken());
        SPUtils.saveBoolean("isLogin", true);
        // Connects chat with the user id and the imToken stored just above.
        ChatManagerHolder.gChatManager.connect(loginModel.getCurrentUserId(), loginModel.getImToken());
        MainActivity.isLogin = true;
        // Failures of this second login are only logged. The main login has already succeeded and
        // is not undone.
        LoginSampleHelper.getInstance().login_Sample(loginModel.getCurrentUserId(), new IWxCallback() {
            @Override
            public void onSuccess(Object... result) {
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onError(int code, String info) {
                ML.e("IM login failed: " + info);
            }
        });
    }
}
