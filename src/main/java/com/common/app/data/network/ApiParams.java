/*
 * Server base address plus the relative endpoint paths for login, registration, reference-data
 * downloads and data uploads; ApiRequest joins REQUEST_URL with one of these paths.
 */
package com.common.app.data.network;

/**
 * 类描述：ApiParams
 */

public class ApiParams {

    /**
     * Ends in a slash and none of the paths start with one, so plain string concatenation gives a
     * well-formed URL.
     */
    public static final String REQUEST_URL = "http://203.0.113.10:9080/trolley-web/";

    //登录
    public static final String URI_LOGIN = "android/intf/login";

    //用户注册
    public static final String URI_REG = "android/intf/register";

    //下载维修类型
    public static final String URI_DOWNLOAD_REPAIR = "android/intf/getRepairTypeList";

    //下载故障类型
    public static final String URI_DOWNLOAD_ERROR = "android/intf/getErroTypeList";

    //下载，常用备件
    public static final String URI_DOWNLOAD_COMPONENT = "android/intf/getProPartsList";

    //上传效验用户数据
    public static final String URI_UPLOAD = "android/intf/saveIdentityCheck";

    //用户维修历史记录
    public static final String URI_GET_HISTORY_LIST = "android/intf/getRepairHistory";

    //获取下载数据版本号
    public static final String URI_CHECK_VERSION = "android/intf/getDataVersion";

    //获取设备列表
    public static final String URI_GET_DEVICE_LIST = "android/intf/getDeviceListByUserId";

    //上传数据（抄表数据）
    public static final String URI_UPLOAD_READ = "android/intf/saveDeviceRead";

    //上传维修信息
    public static final String URI_UPLOAD_REPAIR = "android/intf/saveFixDevice";

    //上传已检查的设备
    public static final String URI_UPLOAD_CHECK_DATA = "android/intf/saveInventoryRead";
}
