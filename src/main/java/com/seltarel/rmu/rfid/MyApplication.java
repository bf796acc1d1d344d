/*
 * Application subclass that keeps itself as a static instance and sets the version name and
 * channel values in initParam.
 */
package com.seltarel.rmu.rfid;

import com.common.app.base.BaseApplication;

public class MyApplication extends BaseApplication {

    private static final String TAG = "MyApplication";

    private static MyApplication sInstance;

    /**
     * Returns null until initParam has stored the instance.
     */
    public static synchronized MyApplication getInstance() {
        return sInstance;
    }

    @Override
    protected void initParam() {
        sInstance = this;
        VERSION_NAME = "7.0";
        CHANNEL_VALUE = "";
    }
}
