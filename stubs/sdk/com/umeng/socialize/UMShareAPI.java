/* Stand-in for the Umeng share SDK (a share service that cannot be reached here): it records each share and reports it to the listener. */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Keeps the shares made, in order: platform, title, text, url and image of each. */
public class UMShareAPI {
    private static UMShareAPI instance;
    private final List<Map<String, String>> shares = new ArrayList<>();
    private final Map<SHARE_MEDIA, Map<String, String>> accounts = new HashMap<>();

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // no platform app answers here
    }

    /**
     * Signing in needs the platform's app (WeChat, QQ) signed in on this device: without one the
     * answer is an error, else its account (uid, name, iconurl).
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        Map<String, String> account = accounts.get(platform);
        if (account == null) {
            listener.onError(platform, 2, new IllegalStateException(platform + " app is not installed"));
        } else {
            listener.onComplete(platform, 2, account);
        }
    }

    /** The account the platform's app on this device is signed in with; none by default. */
    public synchronized void setPlatformAccount(SHARE_MEDIA platform, Map<String, String> account) {
        accounts.put(platform, account);
    }

    synchronized void record(Map<String, String> share) {
        shares.add(share);
    }

    public synchronized List<Map<String, String>> getShares() {
        return new ArrayList<>(shares);
    }
}
