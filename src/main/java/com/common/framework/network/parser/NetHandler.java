package com.common.framework.network.parser;

import android.os.Handler;
import android.os.Message;

import com.common.app.R;
import com.common.app.ui.util.LoadingDialogUtil;

/**
 * Dispatches parser messages on this handler's thread. arg1 carries the parser's resId.
 */
public abstract class NetHandler<T extends ModelInfo> extends Handler {

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == R.id.doGetting) {
            onGetting();
        } else if (msg.what == R.id.doSuccess) {
            // The cast is unchecked, so obj must be a model of this handler's T.
            onSuccess(msg.arg1, (T) msg.obj);
        } else if (msg.what == R.id.doError) {
            // obj may be null when a null model reached parseResponse(T).
            onError(msg.arg1, (ModelInfo) msg.obj);
        } else if (msg.what == R.id.doDataError) {
            onDataError();
        } else if (msg.what == R.id.BadOnline) {
            onBadLine();
        }

    }

    /**
     * On getting.
     */
    public abstract void onGetting();

    /**
     * On success.
     *
     * @param resId the res id
     * @param tInfo the t info
     */
    public abstract void onSuccess(int resId, T tInfo);

    /**
     * On error.
     *
     * @param resId    the res id
     * @param errorMsg the error msg
     */
    public abstract void onError(int resId, ErrorInfo errorMsg);

    /**
     * On data error.
     */
    public void onDataError() {
        // The default only closes the loading dialog; overrides should do the same.
        LoadingDialogUtil.closeLoadingDialog();
    }

    /**
     * On bad line.
     */
    public void onBadLine() {
        LoadingDialogUtil.closeLoadingDialog();
    }

}
