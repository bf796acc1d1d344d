/*
 * Adapts Volley's success and error callbacks to a BaseParser. Parsed models go straight to
 * parseResponse, and failures are reduced to a single status code for parseErrorResponse.
 */
package com.common.framework.network.parser;

import android.support.annotation.NonNull;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.common.framework.util.AspLog;

public class ResponseListener<T extends ModelInfo>
        implements Response.Listener<T>, Response.ErrorListener {
    private static final String TAG = "ResponseListener";

    private BaseParser<T> mParser;

    /**
     * 构造方法
     * @param parser 解析器
     */
    public ResponseListener(@NonNull BaseParser<T> parser) {
        this.mParser = parser;
    }

    @Override
    public void onResponse(T response) {
        mParser.parseResponse(response);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // If anything inside the try block throws, statusCode stays 0 and the parser is still
        // called.
        int statusCode = 0;
        try {
            AspLog.e(TAG," json= error:"+error.getMessage());
            AspLog.e(TAG," json= class:"+error.getClass().toString());
            AspLog.e(TAG," json= getSuppressed:"+error.getSuppressed());
            AspLog.e(TAG," json= getCause:"+error.getCause());
            AspLog.e(TAG," json= getLocalizedMessage:"+error.getLocalizedMessage());
            AspLog.e(TAG," json= networkResponse:"+error.networkResponse);
            error.printStackTrace();
            // With no network response, an error whose class name contains ParseError is reported
            // as 200, so the parser shows a data error. Any other such error stays 0 and reaches
            // the parser's default network-error branch.
            if (error.networkResponse == null) {
                if (error.getClass().toString().indexOf("ParseError")!=-1){
                    statusCode = 200;
                }
            } else {
                statusCode = error.networkResponse.statusCode;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mParser.parseErrorResponse(statusCode);
    }

}
