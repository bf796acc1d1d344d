/*
 * Shared request helpers: builds the common parameters sent with every call (client version,
 * channel, device id, user, locale) for three parameter containers, signals the handler before a
 * request, and sends POST or upload calls to the base URL. getDeviceId resolves an id once and
 * caches it statically for all callers.
 */
package com.common.app.data.network;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.android.internal.http.multipart.Part;
import com.android.internal.http.multipart.StringPart;
import com.common.app.R;
import com.common.app.base.BaseApplication;
import com.common.app.data.sharedpreferences.SharedPrefsUserInfo;
import com.common.app.global.ParamsKey;
import com.common.framework.network.parser.BaseParser;
import com.common.framework.network.parser.NetHandler;
import com.common.framework.network.volley.AjaxParams;
import com.common.framework.network.volley.VolleyNetwork;
import com.common.framework.util.AppUtil;
import com.common.framework.util.Installation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 类描述：ApiRequest
 */
public class ApiRequest {

    /**
     * Static cache; an empty value means the id has not been resolved yet.
     */
    private static String mImei = ""; // 设备号

    /**
     * Tries AppUtil.getUUID, then Installation.getUuid, then a fixed fallback; the first non-empty
     * result is cached, so later calls skip the lookups.
     */
    protected static String getDeviceId() {
        if (!TextUtils.isEmpty(mImei)) {
            return mImei;
        }

        Context applicationContext = BaseApplication.getInstance().getApplicationContext();
        mImei = AppUtil.getUUID(applicationContext);
        if (TextUtils.isEmpty(mImei)) {
            mImei = Installation.getUuid(applicationContext);
        }

        if (TextUtils.isEmpty(mImei)) {
            // Guarantees a non-empty id, but every device that reaches this branch sends the same
            // value.
            mImei = "Android-0000-0000-0000";
        }

        return mImei;
    }

    /**
     * Writes into the caller's map and returns that same map, overwriting any existing entries
     * with these keys.
     */
    protected Map<String, Object> getPublicParams(Map<String, Object> paramsMap) {
        String imei = getDeviceId();

        paramsMap.put(ParamsKey.CLIENT_VERSION, BaseApplication.VERSION_NAME);
        paramsMap.put(ParamsKey.CHANNEL, BaseApplication.CHANNEL_VALUE);
        paramsMap.put(ParamsKey.APP_TYPE, BaseApplication.APP_TYPE_VALUE);
        paramsMap.put("imei", imei);

        // Version, channel, app type and imei are already in the map; if user or locale lookup
        // throws, the remaining keys are skipped and the map is still returned.
        try {
            paramsMap.put("user_id", SharedPrefsUserInfo.getInstance().getUserId());
            paramsMap.put("country", AppUtil.getCountry(BaseApplication.getInstance().getApplicationContext()));
            paramsMap.put("language", AppUtil.getLanguage(BaseApplication.getInstance().getApplicationContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return paramsMap;
    }

    /**
     * This variant adds only version, channel and imei: no app type, user id or locale.
     */
    protected AjaxParams getPublicParams(AjaxParams paramsMap) {
        String imei = getDeviceId();

        paramsMap.put(ParamsKey.CLIENT_VERSION, BaseApplication.VERSION_NAME);
        paramsMap.put(ParamsKey.CHANNEL, BaseApplication.CHANNEL_VALUE);
        paramsMap.put("imei", imei);

        return paramsMap;
    }

    /**
     * 需要上传的参数用此方法
     */
    protected ArrayList<Part> getPublicParams(ArrayList<Part> paramMap) {
        try {
            // A null list is returned unchanged instead of failing on add.
            if (paramMap == null) {
                return paramMap;
            }

            String imei = getDeviceId();

            paramMap.add(new StringPart(ParamsKey.CLIENT_VERSION, BaseApplication.VERSION_NAME));
            paramMap.add(new StringPart("imei", imei));

            paramMap.add(new StringPart("user_id", SharedPrefsUserInfo.getInstance().getUserId()));
            paramMap.add(new StringPart("country", AppUtil.getCountry(BaseApplication.getInstance().getApplicationContext())));
            paramMap.add(new StringPart("language", AppUtil.getLanguage(BaseApplication.getInstance().getApplicationContext())));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return paramMap;
    }

    /**
     * Posts doGetting to the handler so it can show a loading state before the request is sent.
     */
    protected void prepare(NetHandler netHandler) {
        Message msg = new Message();
        msg.what = R.id.doGetting;
        netHandler.sendMessage(msg);
    }

    protected void request(Context context, String uri, HashMap<String, Object> requestParams, BaseParser parser) {
        // The response is delivered to the parser.
        VolleyNetwork.doHttpPost(ApiParams.REQUEST_URL + uri, "", requestParams, parser);
    }

    protected void uploadFile(String uri, AjaxParams requestParams, BaseParser parser) {
        VolleyNetwork.uploadFile(ApiParams.REQUEST_URL + uri, requestParams, parser);
    }
}
