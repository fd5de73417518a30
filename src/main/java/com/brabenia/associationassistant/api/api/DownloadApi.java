package com.brabenia.associationassistant.api.api;

/**
 * The backend's download calls.
 */
public class DownloadApi {
    private static final DownloadApi instance = new DownloadApi();

    public static DownloadApi getInstance() {
        return instance;
    }
}
