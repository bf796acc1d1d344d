/*
 * Shows one loading dialog at a time, with a tip text and a progress animation, and keeps it in
 * one static field so any later show or close call acts on it. Every overload looks up the string
 * resource or fills in defaults, then calls the four-argument method. That method closes any
 * earlier dialog before it inflates and shows a new one. The dialog stays up until
 * closeLoadingDialog is called, or until the user cancels it where that is allowed.
 */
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
    /**
     * The only dialog this class manages; it is null when none is showing and is replaced on every
     * show call.
     */
    private static Dialog mDialog;

    public static void showLoadingDialog(Activity activity, int resId) {
        showLoadingDialog(activity, activity.getString(resId));
    }

    public static void showLoadingDialog(Activity activity, int resId, boolean isBackpressCanClose) {
        showLoadingDialog(activity, activity.getString(resId), isBackpressCanClose);
    }

    public static void showLoadingDialog(Activity activity, int resId, DialogInterface.OnKeyListener listener) {
        // With a key listener and a resource id, the dialog can always be cancelled by the back
        // key and by touching outside it.
        showLoadingDialog(activity, activity.getString(resId), listener, true);
    }

    public static void showLoadingDialog(Activity activity, String tip) {
        showLoadingDialog(activity, tip, null, true);
    }

    public static void showLoadingDialog(Activity activity, String tip, boolean isBackpressCanClose) {
        showLoadingDialog(activity, tip, null, isBackpressCanClose);
    }

    public static void showLoadingDialog(Activity activity, String tip, DialogInterface.OnKeyListener listener, boolean isBackpressCanClose) {
        closeLoadingDialog();   // 关闭上一个

        LoadingDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.loading_dialog, null, false);
        mDialog = new Dialog(activity, R.style.AppDialogTheme);
        // Width is two thirds of the display width in integer math, so a 1080-pixel-wide display
        // gives 1080 * 2 / 3 = 720.
        mDialog.setContentView(binding.getRoot(), new ViewGroup.LayoutParams(activity.getWindowManager().getDefaultDisplay().getWidth() * 2 / 3,
                                                        ViewGroup.LayoutParams.MATCH_PARENT));

        binding.tvLoadingText.setText(tip);

        /**
         * API 23 及以上使用 loading_22 作为进度动画
         */
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.loading_22);
            binding.progressBar.setIndeterminateDrawable(drawable);
        }

        // The shorter overloads pass null here, which leaves the dialog with no key listener.
        mDialog.setOnKeyListener(listener);
        mDialog.show();
        // One flag controls both cancelling by the back key and by a touch outside, and both are
        // set after show.
        mDialog.setCancelable(isBackpressCanClose);
        mDialog.setCanceledOnTouchOutside(isBackpressCanClose);
    }

    public static void closeLoadingDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }
}
