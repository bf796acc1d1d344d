/*
 * String error codes for a network failure, an expired session and a login from another phone.
 */
package com.common.app.data.network;

/**
 * app错误码
 */

public class AppErrorCode {
    public static final String EC_NETWORK_ERROR = "001";   //网络错误
    public static final String EC_SESSION_INVALID = "111"; //SESSION过期
    public static final String EC_SINGLE_LOGIN = "747";    // 被别的手机登录
}
