package com.brabenia.associationassistant.base.utils;

import android.app.Application;

import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.App;
import com.brabenia.associationassistant.base.im.ContactCacheUpdateListenerImpl;
import com.brabenia.associationassistant.base.im.NotificationInitSampleHelper;

/**
 * The IM kit of the current user (the "currentUserId" the login saved; an empty id before any login).
 */
public class LoginSampleHelper {
    private static final LoginSampleHelper INSTANCE = new LoginSampleHelper();
    private YWIMKit mIMKit;

    public static LoginSampleHelper getInstance() {
        return INSTANCE;
    }

    public YWIMKit getIMKit() {
        return mIMKit;
    }

    public void initSDK_Sample(Application application) {
        YWAPI.init(application, application.getString(R.string.app_key));
        initIMKit(SPUtils.getString("currentUserId", ""));
    }

    private void initIMKit(String userId) {
        mIMKit = YWAPI.getIMKitInstance(userId, App.getContext().getString(R.string.app_key));
        NotificationInitSampleHelper.init();
    }

    /** Logs userId in to IM; the contact cache listener is registered first. */
    public void login_Sample(String userId, IWxCallback callback) {
        initIMKit(userId);
        mIMKit.getContactService().addContactCacheUpdateListener(new ContactCacheUpdateListenerImpl());
        mIMKit.getLoginService().login(callback);
    }
}
