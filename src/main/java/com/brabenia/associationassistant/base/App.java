package com.brabenia.associationassistant.base;

import android.app.Application;
import android.content.Context;

import com.brabenia.associationassistant.base.im.InitHelper;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.reactnative.MyReactPackage;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;

import java.util.Arrays;
import java.util.List;

/**
 * The application: keeps itself for static access, opens the settings before any activity reads
 * them and tracks the current activity for ActivityManager.
 */
public class App extends Application implements ReactApplication {
    private static App instance;
    /** The React Native pages' host, with the app's own package: the RN bridge. */
    private final ReactNativeHost reactNativeHost = new ReactNativeHost(this) {
        @Override
        public boolean getUseDeveloperSupport() {
            return false;
        }

        @Override
        protected List<ReactPackage> getPackages() {
            return Arrays.<ReactPackage>asList(new MyReactPackage());
        }
    };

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

    @Override
    public ReactNativeHost getReactNativeHost() {
        return reactNativeHost;
    }
}
