/*
 * Turns a network outcome into a Message for the NetHandler, which picks onSuccess, onError,
 * onDataError or onBadLine from the message's what field. Parsed models, raw JSON strings and
 * error status codes each have their own entry point, and every message carries mResId in arg1.
 * mIsInBackground only decides whether parseErrorResponse shows toasts.
 */
package com.common.framework.network.parser;

import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.common.app.R;
import com.common.framework.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * Desc : 所有的解析器基类
 */
public abstract class BaseParser<T extends ModelInfo> {
    protected static final String TAG = "BaseParser";
    /**
     * The type that Gson deserializes into in parseResponse(String).
     */
    private Class<T> modelClass;
    protected NetHandler<T> mHandler;
    /**
     * An id chosen by the caller and echoed in each message's arg1, so one handler can tell
     * requests apart. It is 0 when a constructor without it is used.
     */
    protected int mResId;
    /**
     * 是否为后台刷新的网络请求
     */
    protected boolean mIsInBackground;

    public BaseParser(NetHandler<T> handler, Class<T> cls) {
        this.modelClass = cls;
        this.mHandler = handler;
    }

    public BaseParser(NetHandler<T> handler, Class<T> cls, int resId) {
        this(handler, cls);
        mResId = resId;
    }

    public BaseParser(NetHandler<T> handler, Class<T> cls, boolean isInBackground) {
        this(handler, cls);
        mIsInBackground = isInBackground;
    }

    public BaseParser(NetHandler<T> handler, Class<T> cls, int resId, boolean isInBackground) {
        this(handler, cls, resId);
        mIsInBackground = isInBackground;
    }

    /**
     * Gets model info class.
     *
     * @return the model info
     */
    public Class<T> getModelInfoClass() {
        return modelClass;
    }


    /**
     * Parse response.
     *
     * @param tInfo the t info
     */
    public void parseResponse(T tInfo) {
        // A null model, or one whose checkResult is false, goes to doError. The model itself,
        // possibly null, is sent as obj so onError can read its code and msg.
        if (tInfo == null || !tInfo.checkResult()) {
            Message msg = new Message();
            msg.what = R.id.doError;
            msg.obj = tInfo;
            msg.arg1 = mResId;
            mHandler.sendMessage(msg);
        } else {
            Message msg = new Message();
            msg.what = R.id.doSuccess;
            msg.obj = tInfo;
            msg.arg1 = mResId;
            mHandler.sendMessage(msg);
        }
    }

    /**
     * Parse response.
     *
     * @param response the response
     */
    public void parseResponse(String response) {
        // A null or empty body is reported as doError with a blank anonymous model, so here obj is
        // never null.
        if (TextUtils.isEmpty(response)) {
            ModelInfo modelInfo = new ModelInfo() {
                @Override
                public ErrorInfo getErrorInfo() {
                    return null;
                }
            };
            Message msg = new Message();
            msg.what = R.id.doError;
            msg.obj = modelInfo;
            msg.arg1 = mResId;
            mHandler.sendMessage(msg);
        } else {
            T tInfo = null;
            int code = R.id.doSuccess;
            Gson gson = new Gson();
            try {
                // If parsing throws, the message becomes doDataError with a null obj. A successful
                // parse is sent as doSuccess without calling checkResult, unlike the model
                // overload.
                tInfo = gson.fromJson(response, modelClass);
            } catch (JsonSyntaxException e) {
                code = R.id.doDataError;
            } catch (Exception e) {
                code = R.id.doDataError;
            }
            Message msg = new Message();
            msg.what = code;
            msg.obj = tInfo;
            msg.arg1 = mResId;
            mHandler.sendMessage(msg);
        }
    }

    /**
     * Parse error response.
     *
     * @param errcodeId the errcode id
     */
    public void parseErrorResponse(int errcodeId) {
        Log.e(TAG, "BaseParser parseErrorResponse fail ... resCode:" + errcodeId + " isBackground:" + mIsInBackground);
        Message msg = new Message();
        msg.arg1 = mResId;
        // 404, 500 and any other code map to BadOnline, while 200 means the body could not be
        // parsed and maps to doDataError. For example, ResponseListener passes 0 when there is no
        // network response. That falls to default, which shows the network_error toast and sends
        // BadOnline.
        switch (errcodeId) {
            case 404://URL not found
                if (!mIsInBackground) {
                    ToastUtil.toast(R.string.request_url_not_found);
                }
                msg.what = R.id.BadOnline;

                break;
            case 500://Server exception
                if (!mIsInBackground) {
                    ToastUtil.toast(R.string.server_error);
                }

                msg.what = R.id.BadOnline;
                break;
            case 200:
                //Data parsing exception
                Log.v(TAG, "BaseParser parseErrorResponse json error ...");
                if (!mIsInBackground) {
                    ToastUtil.toast(R.string.data_error);
                }

                msg.what = R.id.doDataError;
                break;
            default:
                if (!mIsInBackground) {
                    ToastUtil.toast(R.string.network_error);
                }

                //Network request error
                msg.what = R.id.BadOnline;
                break;
        }
        mHandler.sendMessage(msg);
    }
}
