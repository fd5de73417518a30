package com.brabenia.associationassistant.model;

/**
 * The newest app version the server offers, with the address of its APK.
 */
public class AppVersionModel {
    private int versionCode;
    private String versionName;
    private String url;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUrl() {
        return url;
    }
}
