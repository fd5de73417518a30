/* Stand-in for the Alibaba IM (OpenIM) SDK: its IM server cannot be reached here; the kit logs in locally and posts notifications through the bound advice. */
package com.alibaba.mobileim;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

public class YWAPI {
    private static final Map<String, YWIMKit> kits = new HashMap<>();
    private static Application application;
    private static boolean sdkLogOutput;

    /** Starts afresh: kits made before belong to the former application. */
    public static synchronized void init(Application app, String appKey) {
        application = app;
        kits.clear();
    }

    public static void enableSDKLogOutput(boolean enable) {
        sdkLogOutput = enable;
    }

    public static boolean isSDKLogOutput() {
        return sdkLogOutput;
    }

    /** One kit per user and app key; init must come first. */
    public static synchronized YWIMKit getIMKitInstance(String userId, String appKey) {
        if (application == null) {
            throw new IllegalStateException("YWAPI.init has not been called");
        }
        String key = userId + "@" + appKey;
        YWIMKit kit = kits.get(key);
        if (kit == null) {
            kit = new YWIMKit(application, userId, appKey);
            kits.put(key, kit);
        }
        return kit;
    }
}
