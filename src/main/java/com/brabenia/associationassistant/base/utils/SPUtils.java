/*
 * Static access to one private SharedPreferences file named "config"; init must run before any
 * getter or saver, since each uses the field it sets.
 */
package com.brabenia.associationassistant.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, one SharedPreferences file. App.onCreate calls init.
 */
public class SPUtils {
    private static SharedPreferences sp;

    public static void init(Context context) {
        // Using the application context keeps no activity alive through the static field.
        sp = context.getApplicationContext().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public static void saveString(String key, String value) {
        // apply writes to disk asynchronously; the new value is readable at once.
        sp.edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public static void saveBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    public static void saveLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public static void clearAll() {
        // Removes every key in the file, not just one user's.
        sp.edit().clear().apply();
    }
}
