/*
 * Singleton over the private "setting" preferences file that holds on/off sync flags, one boolean
 * per key. Callers pass table names as keys to getFileSyncState, while fixed keys such as
 * "deviceCheck", "inventoryRead" and "fix" back the named pairs. Every save uses commit, which
 * writes synchronously and returns whether the write succeeded.
 */
package com.common.app.data.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.common.app.base.BaseApplication;
import com.google.gson.Gson;

public class SharedPrefsSetting {

    private final static String SHARED_PREFS_FILE = "setting";
    private final static String TAG = "SharedPrefsSetting";
    private static SharedPrefsSetting mInstance;
    private static SharedPreferences mSharedPrefs;
    private static Gson mGson = new Gson();
    private static Context mContext;

    public static synchronized SharedPrefsSetting getInstance() {
        if (mInstance == null) {
            mInstance = new SharedPrefsSetting(BaseApplication.getInstance().getApplicationContext());
        }
        return mInstance;
    }

    /**
     * The context argument is not used; the instance is always built from the application context,
     * as in the no-argument getInstance.
     */
    public static synchronized SharedPrefsSetting getInstance(Context context) {
        return getInstance();
    }

    private SharedPrefsSetting(Context context) {
        mContext = context;
        mSharedPrefs = mContext.getSharedPreferences(SHARED_PREFS_FILE, Context.MODE_PRIVATE);
    }


    /**
     * Removes every key in the file, so later reads return their defaults again.
     */
    public void clearData() {
        mSharedPrefs.edit().clear().commit();
    }


    //读写同步配置开始
    public boolean getFileSyncState(final String ftable) {
        // An unsaved key reads as true, so sync is on by default; false comes back without a
        // stored value only when the preferences or context were never set.
        if (mSharedPrefs != null && mContext != null) {
            return mSharedPrefs.getBoolean(ftable, true);
        }
        return false;
    }

    public boolean saveFileSyncState(final String ftable, final boolean isCheck) {
        return mSharedPrefs.edit().putBoolean(ftable, isCheck).commit();
    }

    /**
     * Writes the "deviceRead" key, which none of the named getters here read, so it can be read
     * back through getFileSyncState("deviceRead").
     */
    public boolean saveDeviceReadFileSync(final boolean isCheck) {
        return mSharedPrefs.edit().putBoolean("deviceRead", isCheck).commit();
    }

    public boolean getDeviceCheckFileSync() {
        if (mSharedPrefs != null && mContext != null) {
            return mSharedPrefs.getBoolean("deviceCheck", true);
        }
        return false;
    }

    public boolean saveDeviceCheckFileSync(final boolean isCheck) {
        return mSharedPrefs.edit().putBoolean("deviceCheck", isCheck).commit();
    }


    public boolean getInventoryReadFileSync() {
        if (mSharedPrefs != null && mContext != null) {
            return mSharedPrefs.getBoolean("inventoryRead", true);
        }
        return false;
    }

    public boolean saveInventoryReadFileSync(final boolean isCheck) {
        return mSharedPrefs.edit().putBoolean("inventoryRead", isCheck).commit();
    }

    public boolean getFixFileSync() {
        if (mSharedPrefs != null && mContext != null) {
            return mSharedPrefs.getBoolean("fix", true);
        }
        return false;
    }

    public boolean saveFixFileSync(final boolean isCheck) {
        return mSharedPrefs.edit().putBoolean("fix", isCheck).commit();
    }





}
