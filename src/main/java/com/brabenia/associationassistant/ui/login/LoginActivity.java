package com.brabenia.associationassistant.ui.login;

import com.brabenia.associationassistant.base.utils.SPUtils;

/**
 * The old mine screen's login: the same sign-in, plus the "currentUserName" its header shows.
 */
public class LoginActivity extends QuickLoginActivity {
    @Override
    protected void onLogin(LoginModel loginModel) {
        super.onLogin(loginModel);
        SPUtils.saveString("currentUserName", loginModel.getName());
    }
}
