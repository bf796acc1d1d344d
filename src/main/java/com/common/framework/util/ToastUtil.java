/*
 * Shows short toasts through the application instance, so no activity is needed.
 */
package com.common.framework.util;

import android.widget.Toast;

import com.common.app.base.BaseApplication;

/**
 * 提示工具：使用全局上下文弹出短提示
 */
public class ToastUtil {

    public static void toast(String msg) {
        // Uses the application context; like any Toast, it must be shown from a thread with a
        // Looper.
        Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void toast(int resId) {
        Toast.makeText(BaseApplication.getInstance(), resId, Toast.LENGTH_SHORT).show();
    }
}
