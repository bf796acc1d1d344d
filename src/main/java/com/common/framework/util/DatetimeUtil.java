/*
 * Formats epoch milliseconds in the default locale and time zone.
 */
package com.common.framework.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化工具，按本地时区
 */
public class DatetimeUtil {

    public static String getCurrentDatetime() {
        return getFormatDatetime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
    }

    public static String getFormatDatetime(long timeMillis, String pattern) {
        // A new formatter is made for each call, so no SimpleDateFormat instance is shared between
        // threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMillis));
    }
}
