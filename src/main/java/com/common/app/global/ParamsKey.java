package com.common.app.global;

/**
 * Desc : 网络参数的Key
 */
public class ParamsKey {
    /**
     * 用户账号
     */
    public static String ACCOUNT = "account";
    /**
     * 登录类型
     */
    public static String APP_TYPE = "appType";
    /**
     * 频道号
     */
    public static String CHANNEL = "channel";
    /**
     * 卡号
     */
    public static String CARD_ID = "cardId";
    /**
     * 客户端号
     */
    public static String CLIENT_ID = "clientId";
    /**
     * 客户端版本
     */
    public static String CLIENT_VERSION = "clientVersion";
    /**
     * 用于标记不同的应用
     */
    public static final String APP_ID = "appId";
    /**
     * 校园APP的标记
     */
    public static final String APP_ID_SCHOOL = "school";
    /**
     * 职位ID
     */
    public static String JOB_ID = "jobId";
    /**
     * 用户ID
     */
    public static String LOGIN_ID = "loginId";
    /**
     * 手机号
     */
    public static String MOBILE = "mobile";
    /**
     * 验证码
     */
    public static String MSG_CODE = "msgCode";
    /**
     * 页数
     */
    public static String PAGE_NUM = "pageNum";
    /**
     * 每页数量
     */
    public static String PAGE_SIZE = "pageSize";
    /**
     * 角色
     */
    public static String ROLE = "role";
    /**
     * 学段ID
     */
    public static String SECTION_ID = "sectionId";
    /**
     * 会话ID
     */
    public static String SESSION_ID = "ak";
    /**
     * 科目ID
     */
    public static String SUBJECT_ID = "subjectId";
    /**
     * 类型
     */
    public static String TYPE = "type";
    /**
     * 用户名
     */
    public static String USERNAME = "username";
    /**
     * APP来源区分
     */
    public static String USER_FOR = "useFor";
    /**
     * 用户类型
     */
    public static String USER_TYPE = "user_type";
    /**
     * 验证码
     */
    public static String VALIDATE_CODE = "validateCode";
    /**
     * 验证码类型
     */
    public static String VALIDATE_CODE_TYPE = "validateCodeType";


    /**
     * 个人老师 角色
     */
    public static String ROLE_PERSONAL_TEACHER = "person_teacher";
}
