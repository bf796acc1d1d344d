/*
 * Records itself as a static singleton on construction. In onCreate it stores the application
 * context, reads the channel, gets a LocalBroadcastManager and finally calls the subclass hook
 * initParam.
 */
package com.common.app.base;

import android.app.Application;
import android.content.Context;
import android.support.v4.content.LocalBroadcastManager;

import com.common.framework.util.AppUtil;

public abstract class BaseApplication extends Application {
    private static final String TAG = "BaseApplication";
    public static String APP_TYPE_VALUE;
    public static String VERSION_NAME;
    /** APP渠道 */
    public static String CHANNEL_VALUE;
    private static BaseApplication sInstance;
    protected LocalBroadcastManager mLocalBroadcastManager;
    /** 全局上下文 */
    protected static Context sContext;

    public BaseApplication() {
        // Set in the constructor, so getInstance returns this object even before onCreate runs,
        // though sContext and CHANNEL_VALUE are only filled in onCreate.
        sInstance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
        CHANNEL_VALUE = getApplicationChannel();
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(sContext);
        // Runs last, so subclasses may use sContext, CHANNEL_VALUE and the broadcast manager
        // inside initParam.
        initParam();
    }

    protected abstract void initParam();

    public static synchronized BaseApplication getInstance() {
        return sInstance;
    }

    public String getApplicationChannel() {
        return AppUtil.getMetaDataValue(getApplicationContext(), "CHANNEL");
    }

    public String getAppType() {
        // APP_TYPE_VALUE is not assigned in this class and stays null unless other code sets it.
        return APP_TYPE_VALUE;
    }

    public String getAppVersionName() {
        return AppUtil.getVersionName(getApplicationContext());
    }

    public LocalBroadcastManager getLocalBroadcastManager() {
        return mLocalBroadcastManager;
    }

}
