package com.brabenia.associationassistant.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * A "yyyy-MM-dd HH:mm:ss" time told relative to now (刚刚, 5分钟前, 3天前 ...).
 */
public class RelativeDateFormat {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /** "" for null; a text that is no such time comes back as it is. */
    public static String format(String date) {
        if (date == null) return "";
        long delta;
        try {
            delta = System.currentTimeMillis()
                    - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            return date;
        }
        if (delta < MINUTE) return "刚刚";
        if (delta < HOUR) return delta / MINUTE + "分钟前";
        if (delta < DAY) return delta / HOUR + "小时前";
        if (delta < 2 * DAY) return "昨天";
        if (delta < 30 * DAY) return delta / DAY + "天前";
        if (delta < 365 * DAY) return delta / (30 * DAY) + "个月前";
        return delta / (365 * DAY) + "年前";
    }
}
