/*
 * Thin wrappers over Log.e, with a fixed tag or a caller's tag.
 */
package com.brabenia.associationassistant.base.utils;

import android.util.Log;

/**
 * Log output.
 */
public class ML {
    /**
     * Tag used by the one-argument e.
     */
    private static final String TAG = "ML";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
