package com.brabenia.associationassistant.base;

import android.app.Application;
import android.content.Context;

import com.brabenia.associationassistant.base.im.InitHelper;
import com.brabenia.associationassistant.base.utils.SPUtils;

/**
 * The application: keeps itself for static access, opens the settings before any activity reads
 * them and tracks the current activity for ActivityManager.
 */
public class App extends Application {
    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SPUtils.init(this);
        registerActivityLifecycleCallbacks(ActivityManager.getInstance());
        InitHelper.initYWSDK(this);
    }

    public static Context getContext() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    public static App getApplication() {
        return instance;
    }
}
