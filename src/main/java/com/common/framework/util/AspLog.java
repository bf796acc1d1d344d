/*
 * Thin wrappers over android.util.Log at the verbose, debug and error levels, with no filtering of
 * their own.
 */
package com.common.framework.util;

import android.util.Log;

/**
 * 日志工具
 */
public class AspLog {

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
