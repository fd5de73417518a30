package com.brabenia.associationassistant.base.utils;

import com.tencent.smtt.sdk.CookieManager;

/**
 * The web views' cookies (the X5 cookie store the report pages use).
 */
public class CookieUtils {
    public static void removeAll() {
        CookieManager.getInstance().removeAllCookie();
        CookieManager.getInstance().flush();
    }

    /** Stores each cookie of cookies ("a=1; b=2") for url. */
    public static void syncCookie(String url, String cookies) {
        if (cookies == null) return;
        CookieManager cookieManager = CookieManager.getInstance();
        for (String cookie : cookies.split(";")) {
            cookieManager.setCookie(url, cookie.trim());
        }
        cookieManager.flush();
    }

    /** The value of the cookie name for url, or null. */
    public static String getCookie(String url, String name) {
        String cookies = CookieManager.getInstance().getCookie(url);
        if (cookies == null) return null;
        for (String cookie : cookies.split(";")) {
            String[] pair = cookie.trim().split("=", 2);
            if (pair[0].equals(name)) {
                return pair.length > 1 ? pair[1] : "";
            }
        }
        return null;
    }
}
