/*
 * Keeps only the application context and asks ConnectivityManager on each call, so the answer
 * reflects the time of the call, not the time of construction.
 */
package com.brabenia.associationassistant.api.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a network connection now.
 */
public class LiveNetworkMonitor {
    private final Context context;

    public LiveNetworkMonitor(Context context) {
        this.context = context.getApplicationContext();
    }

    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the info is null, which counts as not connected.
        return info != null && info.isConnected();
    }
}
