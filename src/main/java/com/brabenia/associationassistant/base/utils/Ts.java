/*
 * Shows short or long toasts through the application context, so callers need no Context of their
 * own.
 */
package com.brabenia.associationassistant.base.utils;

import android.widget.Toast;

import com.brabenia.associationassistant.base.App;

/**
 * Toasts.
 */
public class Ts {
    public static void showShortTime(String msg) {
        Toast.makeText(App.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongTime(String msg) {
        Toast.makeText(App.getContext(), msg, Toast.LENGTH_LONG).show();
    }
}
