package com.common.app.ui.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.seltarel.rmu.rfid.R;
import com.seltarel.rmu.rfid.databinding.LoadingDialogBinding;

public class LoadingDialogUtil {
    private static final String TAG = LoadingDialogUtil.class.getSimpleName();
    private static Dialog mdialog;

    public static void showLoadingDialog(Activity activity, int resId) {
        showLoadingDialog(activity, activity.getString(resId));
    }

    public static void showLoadingDialog(Activity activity, int resId, boolean isBackpressCanClose) {
        showLoadingDialog(activity, activity.getString(resId), isBackpressCanClose);
    }

    public static void showLoadingDialog(Activity activity, int resId, DialogInterface.OnKeyListener listnr) {
        showLoadingDialog(activity, activity.getString(resId), listnr, true);
    }

    public static void showLoadingDialog(Activity activity, String tip) {
        showLoadingDialog(activity, tip, null, true);
    }

    public static void showLoadingDialog(Activity activity, String tip, boolean isBackpressCanClose) {
        showLoadingDialog(activity, tip, null, isBackpressCanClose);
    }

    public static void showLoadingDialog(Activity activity, String tip, DialogInterface.OnKeyListener listnr, boolean isBackpressCanClose) {
        closeLoadingDialog();   // 关闭上一个

        LoadingDialogBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.loading_dialog, null, false);
        mdialog = new Dialog(activity, R.style.AppDialogTheme);
        mdialog.setContentView(mBinding.getRoot(), new ViewGroup.LayoutParams(activity.getWindowManager().getDefaultDisplay().getWidth() * 2 / 3,
                                                        ViewGroup.LayoutParams.MATCH_PARENT));

        mBinding.tvLoadingText.setText(tip);

        /**
         * API 23 及以上使用 loading_22 作为进度动画
         */
        if (Build.VERSION.SDK_INT > 22) {
            Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.loading_22);
            mBinding.progressBar.setIndeterminateDrawable(drawable);
        }

        mdialog.setOnKeyListener(listnr);
        mdialog.show();
        mdialog.setCancelable(isBackpressCanClose);
        mdialog.setCanceledOnTouchOutside(isBackpressCanClose);
    }

    public static void closeLoadingDialog() {
        if (mdialog != null) {
            mdialog.dismiss();
            mdialog = null;
        }
    }
}
