package com.brabenia.associationassistant.data;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.brabenia.associationassistant.base.utils.SPUtils;

/**
 * The logged-in user. Everything is kept in the settings under the keys that registration and
 * login write, so the login survives a restart.
 */
public class UserModel {
    private static final String[] USER_KEYS = {"coverPicture", "imToken", "currentUserId", "id", "name",
            "token", "associationName"};
    private static final UserModel INSTANCE = new UserModel();

    public static UserModel getInstant() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return SPUtils.getBoolean("isLogin", false);
    }

    public void setLogin(boolean login) {
        SPUtils.saveBoolean("isLogin", login);
    }

    /**
     * True when logged in; otherwise asks the user to log in, opening the login screen on
     * confirmation, and returns false.
     */
    public boolean isLoginShowDialog(Context context) {
        if (isLogin()) {
            return true;
        }
        new AlertDialog.Builder(context).setTitle("提示").setMessage("您还没有登录，请先登录")
                .setPositiveButton("去登录", (dialog, which) -> context.startActivity(new Intent()
                        .setClassName(context, "com.brabenia.associationassistant.ui.login.QuickLoginActivity")))
                .setNegativeButton("取消", null).show();
        return false;
    }

    /** The login token, sent as Authorization. */
    public String getAuther() {
        return SPUtils.getString("token", null);
    }

    public String getCurrentUserId() {
        return SPUtils.getString("currentUserId", null);
    }

    public String getName() {
        return SPUtils.getString("name", null);
    }

    public void setName(String name) {
        SPUtils.saveString("name", name);
    }

    public String getCoverPicture() {
        return SPUtils.getString("coverPicture", null);
    }

    public void setCoverPicture(String coverPicture) {
        SPUtils.saveString("coverPicture", coverPicture);
    }

    public String getAssociationName() {
        return SPUtils.getString("associationName", null);
    }

    /** Logs out: drops the user's keys. */
    public void clear() {
        for (String key : USER_KEYS) {
            SPUtils.saveString(key, null);
        }
        setLogin(false);
    }
}
