package com.brabenia.associationassistant.base.utils;

/**
 * The area store; the splash creates it at start.
 */
public class AreaDBUtils {
    private static AreaDBUtils instance;

    private AreaDBUtils() {
    }

    public static synchronized AreaDBUtils getInstace() {
        if (instance == null) {
            instance = new AreaDBUtils();
        }
        return instance;
    }
}
