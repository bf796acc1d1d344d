/*
 * Gathers the key names used to store user, profile, study card and app state values in
 * SharedPreferences, so readers and writers share one spelling. Keys are case-sensitive and mix
 * styles such as "SessionId", "User_Type" and "userId"; renaming any value makes data already
 * saved under the old key unreadable through the new one.
 */
package com.common.app.global;

public class SharedPrefsKey {

    public static String KEY_USER_ID = "userId";


    public static String KEY_SESSION_ID = "SessionId";


    public static String KEY_USER_TYPE = "User_Type";

    /**
     * Each avatar size has its own key, so each is stored and read separately.
     */
    public static String KEY_AVATAR = "avatar";
    public static String KEY_AVATAR_BIG = "avatar_big";
    public static String KEY_AVATAR_MIDDLE = "avatar_middle";
    public static String KEY_AVATAR_SMALL = "avatar_small";
    public static String KEY_AVATAR_SOURCE = "avatar_source";

    public static String KEY_STUDY_NO = "study_no";

    public static String KEY_ACCOUNT = "Account";


    public static String KEY_QQ_NICKNAME = "qqNickName";
    public static String KEY_WEIXIN_NICKNAME = "weixinNickName";

    public static String KEY_NICKNAME = "nickname";
    public static String KEY_REG_CODE = "regCode";

    public static String KEY_BIRTHDAY = "birthday";
    public static String KEY_CERT_ID = "certId";

    public static String KEY_EMAIL = "email";
    public static String KEY_MOBILE = "mobile";


    public static String KEY_SEX = "sex";

    public static String KEY_SORT_STYLE = "sortStyle";

    public static String KEY_SUBJECT_ID = "subjectId";

    public static String KEY_STUDY_CARD_TYPE = "studyCardType";
    public static String KEY_STUDY_CARD_STATE = "studyCardState";
    public static String KEY_STUDY_CARD_END_TIME = "studyCardEndTime";
    public static String KEY_GUIDE_STUDY_CARD = "guideStudyCard";
    public static String KEY_GUIDE_STUDY_CARD_UPGRADE = "guideStudyCardUpgrade";

    /**
     * Read and written by SharedPrefsOther in its "other" file, where a missing entry reads as 0.
     */
    public static String KEY_DOWNLOAD_ID = "downloadId";

    public static String KEY_RIGHT_TO_REMOVE = "rightToRemove";

    public static String KEY_VERSION_NAME = "versionName";

    public static String KEY_IS_FIRST_IN = "isFirstIn";
}
