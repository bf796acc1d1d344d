/*
 * Keeps the session id, user id, login account and reg code as strings in the private "userInfo"
 * SharedPreferences file, behind a lazily created singleton. The first getInstance call has to
 * come after BaseApplication has an instance, because the constructor takes the application
 * context from it. That constructor also fills the static context and preferences fields that
 * every method reads. Getters fall back to "" or null when those statics are unset, and savers
 * write synchronously with commit and return its result. clearUserInfo wipes everything but the
 * account.
 */
package com.common.app.data.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.BaseObservable;
import android.text.TextUtils;

import com.common.app.base.BaseApplication;
import com.common.app.global.SharedPrefsKey;
import com.google.gson.Gson;

public class SharedPrefsUserInfo extends BaseObservable {
    private static final String TAG = "SharedPrefsUserInfo";
    private static Context mContext;
    private static SharedPreferences mSharedPrefs;
    private static Gson mGson = new Gson();

    private static final String SHARED_PREFS_FILE = "userInfo";

    private static SharedPrefsUserInfo mInstance;

    /**
     * Synchronized so that two threads calling this at the same time cannot each build an instance
     * and overwrite the static fields.
     */
    public synchronized static SharedPrefsUserInfo getInstance() {
        if (mInstance == null) {
            mInstance = new SharedPrefsUserInfo(BaseApplication.getInstance()
                    .getApplicationContext());
        }
        return mInstance;
    }

    /**
     * The argument is ignored, so the stored context is the application context whatever is passed
     * in.
     */
    public synchronized static SharedPrefsUserInfo getInstance(Context context) {
        return getInstance();
    }

    private SharedPrefsUserInfo(Context ctx) {
        mContext = ctx;
        mSharedPrefs = mContext.getSharedPreferences(SHARED_PREFS_FILE, Context.MODE_PRIVATE);
    }

    /***
     * 只保留账号信息，其他信息清空
     */
    public void clearUserInfo(){
        // The account is read before the clear so that it can be written back afterwards.
        String account = mSharedPrefs.getString(SharedPrefsKey.KEY_ACCOUNT, null);

        //编辑使用的是同一个对象，要先清空然后重新写入
        SharedPreferences.Editor editor = mSharedPrefs.edit();
        editor.clear().commit();

        // If no account was stored, this passes null, and putString with a null value removes the
        // key, so the file ends up empty.
        editor.putString(SharedPrefsKey.KEY_ACCOUNT, account).commit();
    }

    /********************************************sessionId***************************************/
    /***
     * 获取SessionId
     */
    public String getSessionId() {
        if (mSharedPrefs != null && mContext != null) {
            // Returns an empty string rather than null, both when the key is absent and when the
            // statics are unset.
            return mSharedPrefs.getString(SharedPrefsKey.KEY_SESSION_ID, "");
        } else {
            return "";
        }
    }

    /***
     * 保存SessionId
     */
    public boolean saveSessionId(String sessionId) {
        // A null or empty id is refused with false and the old id is kept, whereas saveUserId
        // writes whatever it is given.
        if (TextUtils.isEmpty(sessionId)) {
            return false;
        }
        return mSharedPrefs.edit().putString(SharedPrefsKey.KEY_SESSION_ID, sessionId).commit();
    }

    /********************************************userId***************************************/
    /***
     * 获取userId
     */
    public String getUserId() {
        // getString throws ClassCastException when the key holds a value that is not a String;
        // that case is caught, printed and turned into "".
        try {
            if (mSharedPrefs != null && mContext != null) {
                return mSharedPrefs.getString(SharedPrefsKey.KEY_USER_ID, "");
            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /***
     * 保存userId
     */
    public boolean saveUserId(String userId) {
        return mSharedPrefs.edit().putString(SharedPrefsKey.KEY_USER_ID, userId).commit();
    }

    /********************************************account***************************************/
    /***
     * 获取登录账号
     */
    public String getAccount() {
        if (mSharedPrefs != null && mContext != null) {
            // Unlike the session and user ids, a missing account comes back as null rather than
            // "".
            return mSharedPrefs.getString(SharedPrefsKey.KEY_ACCOUNT, null);
        } else {
            return null;
        }
    }

    /**
     * Passing null removes the stored account.
     */
    public boolean saveAccount(String account) {
        return mSharedPrefs.edit().putString(SharedPrefsKey.KEY_ACCOUNT, account).commit();
    }

    /********************************************regCode***************************************/
    /***
     * 获取regCode
     */
    public String getRegCode() {
        if (mSharedPrefs != null && mContext != null) {
            return mSharedPrefs.getString(SharedPrefsKey.KEY_REG_CODE, null);
        } else {
            return null;
        }
    }

    public boolean saveRegCode(String regCode) {
        return mSharedPrefs.edit().putString(SharedPrefsKey.KEY_REG_CODE, regCode).commit();
    }
}
