package com.brabenia.associationassistant.base;

/**
 * The app flavour (sxhl, py, hss or mlcz), read from the system property app.name.
 */
public class Const {
    public static String getAppName() {
        return System.getProperty("app.name", "sxhl");
    }

    public static boolean isSXHL() {
        return "sxhl".equals(getAppName());
    }
}
