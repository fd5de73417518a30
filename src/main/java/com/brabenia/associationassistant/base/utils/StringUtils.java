package com.brabenia.associationassistant.base.utils;

/**
 * String helpers (base.StringUtils is the same class under the name the older screens use).
 */
public class StringUtils {
    /** str cut into pieces of at most length characters; none for null. */
    public static String[] stringSpilt(String str, int length) {
        if (str == null) return new String[0];
        String[] pieces = new String[(str.length() + length - 1) / length];
        for (int i = 0; i < pieces.length; i++) {
            pieces[i] = str.substring(i * length, Math.min(str.length(), (i + 1) * length));
        }
        return pieces;
    }

    /** The text of html: scripts, styles and tags removed. */
    public static String delHTMLTag(String html) {
        if (html == null) return null;
        return html.replaceAll("(?is)<script[^>]*?>.*?</script>", "")
                .replaceAll("(?is)<style[^>]*?>.*?</style>", "")
                .replaceAll("<[^>]+>", "")
                .trim();
    }

    /** A mainland mobile number: 11 digits starting with 1[3-9]. */
    public static boolean isMobile(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }
}
