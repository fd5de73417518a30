/* Stand-in for the Umeng share SDK (a share service that cannot be reached here): it records each share and reports it to the listener. */
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.HashMap;
import java.util.Map;

/** Builds a share; open() shows the board of platforms, and picking one shares to it. */
public class ShareAction {
    private static final String[] LABELS = {"QQ", "QQ空间", "微信", "微信朋友圈"};
    private final Activity activity;
    private SHARE_MEDIA[] displayList = SHARE_MEDIA.values();
    private String title;
    private String text;
    private String targetUrl;
    private UMImage media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction withTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage media) {
        this.media = media;
        return this;
    }

    public ShareAction withTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void open() {
        String[] labels = new String[displayList.length];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = LABELS[displayList[i].ordinal()];
        }
        new AlertDialog.Builder(activity)
                .setTitle("分享到")
                .setItems(labels, (dialog, which) -> share(displayList[which]))
                .show();
    }

    /**
     * No platform is reached: the share is only recorded, and onResult always follows onStart.
     * This differs from Umeng, where a share that fails or is cancelled goes to onError or
     * onCancel.
     */
    private void share(SHARE_MEDIA platform) {
        if (callback != null) {
            callback.onStart(platform);
        }
        Map<String, String> share = new HashMap<>();
        share.put("platform", platform.name());
        share.put("title", title);
        share.put("text", text);
        share.put("url", targetUrl);
        share.put("image", media == null ? null : media.toUrl());
        UMShareAPI.get(activity).record(share);
        if (callback != null) {
            callback.onResult(platform);
        }
    }
}
