/*
 * Holds the intent action strings that senders and receivers use for app-wide broadcasts such as
 * session loss, login elsewhere and refresh notices. A receiver matches only when its filter uses
 * the exact same string, so a changed value must be changed on both sides.
 */
package com.common.app.global;

public class GlobalBroadcastActionName {

    /*公共*/
    /**
     * 用户会话失效
     */
    public final static String USER_SESSION_INVALID="com.seltarel.common.session_invalid";

    /**
     * 用户在其他终端登录
     */
    public final static String USER_LOGIN_MULTI_TERMINAL="com.seltarel.common.login_multi_terminal";

    /**
     * 添加用户成功
     */
    public final static String ADD_ACCOUNT_SUCCESS="com.seltarel.common.add_account_succes";

    /**
     * 加载成功
     */
    public final static String LOAD_SUCCESS="com.seltarel.common.load_success";

    /**
     * 消息刷新
     */
    public final static String ACTIVITY_NOTICE_ACTIVITY_REFRESH="com.seltarel.common.notice_activity_refresh";
    public final static String ACTIVITY_NOTICE_FRAGMENT_REFRESH="com.seltarel.common.activity_notice_fragment_refresh";
    public final static String FRAGMENT_NOTICE_ACTIVITY_REFRESH="com.seltarel.common.fragment_notice_activity_refresh";

}
