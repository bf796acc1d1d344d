/*
 * Reads facts about the running app from the PackageManager: manifest meta-data and the version
 * name, falling back to null or an empty string when the lookup fails. It also gives the cache
 * directory as a string.
 */
package com.common.framework.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * 应用信息工具
 */
public class AppUtil {
    private static final String TAG = "AppUtil";

    /**
     * 读取 AndroidManifest.xml 中 application 的 meta-data，没有时返回 null
     */
    public static String getMetaDataValue(Context context, String name) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object value = info.metaData.get(name);
                // toString turns non-string values into text, so an integer meta-data value 5
                // comes back as "5".
                return value == null ? null : value.toString();
            }
        } catch (PackageManager.NameNotFoundException e) {
            AspLog.e(TAG, "getMetaDataValue: " + e.getMessage());
        }
        // Also null when the application has no meta-data at all or the name is absent.
        return null;
    }

    /**
     * 已安装版本的版本名
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            AspLog.e(TAG, "getVersionName: " + e.getMessage());
            // An empty string rather than null on failure.
            return "";
        }
    }

    /**
     * 缓存目录路径，以 / 结尾
     */
    public static String getCacheDirPath(Context context) {
        // The trailing slash lets a file name be appended directly.
        return context.getCacheDir().getAbsolutePath() + "/";
    }
}
