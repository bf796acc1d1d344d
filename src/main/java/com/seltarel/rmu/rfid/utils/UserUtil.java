/*
 * Static helpers for login state: saving the account and user id, and on logout wiping stored user
 * info, stored settings and the app's private files.
 */
package com.seltarel.rmu.rfid.utils;

import android.content.Context;
import android.text.TextUtils;

import com.common.app.base.BaseApplication;
import com.common.app.data.sharedpreferences.SharedPrefsSetting;
import com.common.app.data.sharedpreferences.SharedPrefsUserInfo;

public class UserUtil {

    public static void logoutClearCache(Context mContext) {

        //清除SharedPreferences保存的用户登陆信息
        SharedPrefsUserInfo.getInstance().clearUserInfo();

        SharedPrefsSetting.getInstance().clearData();

        //清除文件缓存
        clearFileCache();

    }

    /**
     * 保存登录信息
     *
     * @param account       账号
     * @param userId        用户ID
     */
    public static void saveLoginInfo(String account, String userId) {

        // A null or empty account leaves any account saved earlier in place. userId below is saved
        // every time, even when it is null or empty.
        if (!TextUtils.isEmpty(account)) {
            SharedPrefsUserInfo.getInstance().saveAccount(account);
        }

        SharedPrefsUserInfo.getInstance().saveUserId(userId);
    }

    /**
     * 清除文件缓存
     */
    private static void clearFileCache() {
        // fileList names the files in the application's private files directory, and each one is
        // deleted in turn.
        for (String fileName : BaseApplication.getInstance().fileList()) {
            BaseApplication.getInstance().deleteFile(fileName);
        }
    }

}
