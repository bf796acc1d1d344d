/*
 * Lazily creates one shared instance tied to the private "other" preferences file and keeps a
 * downloaded package id there as a long. getInstance opens the file through the application
 * object, so that object must already exist. Reads return 0 when no id is saved.
 */
package com.common.app.data.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.common.app.base.BaseApplication;
import com.common.app.global.SharedPrefsKey;

public class SharedPrefsOther {

    private final static String SHARED_PREFS_FILE = "other";

    private static SharedPreferences mSharedPrefs;

    private static SharedPrefsOther mInstance;


    public static synchronized SharedPrefsOther getInstance() {
        if (mInstance == null) {
            mInstance = new SharedPrefsOther(BaseApplication.getInstance());
        }
        return mInstance;
    }

    private SharedPrefsOther(Context context) {
        mSharedPrefs = context.getSharedPreferences(SHARED_PREFS_FILE, Context.MODE_PRIVATE);
    }


    /**
     * 获取apk下载id
     */
    public long getDownloadId() {
        if (mSharedPrefs != null) {
            return mSharedPrefs.getLong(SharedPrefsKey.KEY_DOWNLOAD_ID, 0L);
        }
        return 0L;
    }


    /**
     * 保存下载apkId
     */
    public void saveDownloadId(long downloadId) {
        // apply writes in the background and returns nothing, so a failed disk write is not
        // reported to the caller.
        mSharedPrefs.edit().putLong(SharedPrefsKey.KEY_DOWNLOAD_ID, downloadId).apply();
    }

}
