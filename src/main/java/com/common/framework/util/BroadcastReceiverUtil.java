/*
 * Wraps receiver registration for two channels: system broadcasts registered on a given activity,
 * and in-process broadcasts sent through the local broadcast manager held by BaseApplication. Each
 * register helper builds an IntentFilter with a single action and logs the call. Every
 * registration must be undone with the matching unregister method, on the same activity or on the
 * shared manager.
 */
package com.common.framework.util;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import com.common.app.base.BaseApplication;

public class BroadcastReceiverUtil {
    private static final String TAG = "BroadcastReceiverUtil";

    /**
     * 注册广播
     *
     * @param receiver
     * @param actionName
     */
    public static void registerBroadcastReceiver(Activity activity, BroadcastReceiver receiver, String actionName) {
        AspLog.d(TAG, String.format("registerBroadcastReceiver: actionName:%s, activity:%s===", actionName, activity));
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(actionName);
        // The receiver is tied to this activity's context, so it must be unregistered from the
        // same activity.
        activity.registerReceiver(receiver, intentFilter);
    }

    /**
     * 解绑广播
     *
     * @param receiver
     */
    public static void unRegisterBroadcastReceiver(Activity activity, BroadcastReceiver receiver) {
        AspLog.d(TAG, String.format("unRegisterBroadcastReceiver: activity:%s===", activity));
        // Unregistering a receiver that is not registered on this activity throws
        // IllegalArgumentException.
        activity.unregisterReceiver(receiver);
    }

    /**
     * 注册
     */
    public static void registerLocalBroadcastReceiver(BroadcastReceiver receiver, String actionName) {
        AspLog.d(TAG, String.format("registerLocalBroadcastReceiver: actionName:%s, ===", actionName));
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(actionName);
        // Local receivers get only intents sent through the local manager, such as through
        // sendLocalBroadcast, and never system broadcasts.
        BaseApplication.getInstance().getLocalBroadcastManager().registerReceiver(receiver, intentFilter);
    }

    /**
     * 注销
     */
    public static void unRegisterLocalBroadcastReceiver(BroadcastReceiver receiver) {
        AspLog.d(TAG, "unRegisterLocalBroadcastReceiver: ===");
        BaseApplication.getInstance().getLocalBroadcastManager().unregisterReceiver(receiver);
    }

    /**
     * 发送
     */
    public static void sendLocalBroadcast(Intent intent) {
        // Delivered only to receivers registered on the local manager whose action matches the
        // intent.
        BaseApplication.getInstance().getLocalBroadcastManager().sendBroadcast(intent);
    }
}
