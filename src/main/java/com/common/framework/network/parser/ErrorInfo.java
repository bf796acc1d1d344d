/*
 * Holds the server's error code and message and turns them into app-wide reactions. The
 * session-invalid and single-login codes become local broadcasts, and any other code becomes a
 * toast. ModelInfo extends this class, so every parsed response carries these fields.
 */
package com.common.framework.network.parser;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.common.app.R;
import com.common.app.base.BaseApplication;
import com.common.app.data.network.AppErrorCode;
import com.common.app.global.GlobalBroadcastActionName;
import com.common.framework.util.ToastUtil;

import java.io.Serializable;

/**
 * Desc : 全局错误通用类
 */
public class ErrorInfo implements Serializable {

    /**
     * 错误提示
     */

    public String msg;
    /**
     * 错误码
     */
    public int code;

    /**
     * Process error code int.
     *
     * @param context    the context
     * @param errMessage the err message
     * @return the int
     */
//处理错误信息
    public int processErrorCode(Context context, String errMessage) {
        // The int code is turned into a string to match AppErrorCode's constants. The two session
        // codes broadcast without any toast.
        switch (code + "") {

            case AppErrorCode.EC_SESSION_INVALID: {
                Intent intent = new Intent();
                intent.setAction(GlobalBroadcastActionName.USER_SESSION_INVALID);
                BaseApplication.getInstance().getLocalBroadcastManager().sendBroadcast(intent);
            }
            break;
            case AppErrorCode.EC_SINGLE_LOGIN: {
                Intent intent = new Intent();
                intent.setAction(GlobalBroadcastActionName.USER_LOGIN_MULTI_TERMINAL);
                BaseApplication.getInstance().getLocalBroadcastManager().sendBroadcast(intent);
            }
            break;
            default:
                // The server's msg is preferred; errMessage is used only when msg is null or
                // empty.
                if (TextUtils.isEmpty(msg)) {
                    ToastUtil.toast(errMessage);
                } else {
                    ToastUtil.toast(msg);
                }
                break;
        }
        // Always returns 0, so callers cannot tell which branch ran.
        return 0;
    }


    /**
     * Process error code.
     *
     * @param context the context
     */
    public void processErrorCode(Context context) {
        // Uses the commontips string resource as the fallback toast text.
        processErrorCode(context, context.getResources().getString(R.string.commontips));
    }

}
