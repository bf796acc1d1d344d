/*
 * Builds a dialog whose view is a shared base layout holding a subclass's content layout and an
 * optional top bar, all inflated through data binding. createDialog inflates the base layout,
 * nests the content and top bar into its containers, sizes the dialog to the screen width, and
 * wires the network-error area to retry loading. It then calls setEmptyTip and initView, shows the
 * dialog, and only then calls loadData. The loading-view methods go to a shared loading dialog
 * helper that is tied to the host activity.
 */
package com.common.app.base;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.app.ui.util.LoadingDialogUtil;
import com.seltarel.rmu.rfid.R;
import com.seltarel.rmu.rfid.databinding.BaseViewBinding;

/**
 * Data Binding 界面框架 Dialog初始化基类
 *
 * 继承本类 必须重写{@link BaseDataBindingDialogFragment#getContentViewId()} 来指定内容的布局文件，
 * {@link BaseDataBindingDialogFragment#loadData()} 来进行加载数据的操作
 * */
public abstract class BaseDataBindingDialogFragment<VDB extends ViewDataBinding> extends DialogFragment implements IBaseViewShow {
    protected Activity mActivity;
    protected Dialog mDialog;

    private BaseViewBinding mBaseViewBinding;
    private VDB mContentViewBinding;
    private ViewDataBinding mTopbarViewBinding;

    protected String mEmptyTip;//没有数据的显示信息

    /**
     * When false, no top bar is inflated, even if getTopbarViewId returns a positive id.
     */
    protected boolean mHasTopbar = true;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return createDialog(savedInstanceState);
    }

    /**
     * mActivity is set first because getDialogLayoutParams and the loading-view methods read it.
     * Since show() comes before loadData, subclasses load into a dialog that is already on screen.
     */
    public Dialog createDialog(Bundle savedInstanceState) {
        mActivity = getActivity();

        LayoutInflater inflater = mActivity.getLayoutInflater();
        // Inflated with no parent, so the root gets its size only from the params later passed to
        // setContentView.
        mBaseViewBinding = DataBindingUtil.inflate(inflater, R.layout.base_view, null, false);
        //内容布局
        mContentViewBinding = DataBindingUtil.inflate(inflater, getContentViewId(), mBaseViewBinding.rlContainer, true);
        //顶部操作条
        if (getTopbarViewId() > 0 && mHasTopbar) {
            mTopbarViewBinding = DataBindingUtil.inflate(inflater, getTopbarViewId(), mBaseViewBinding.flTitle, true);
        }

        View root = mBaseViewBinding.getRoot();

        mDialog = new Dialog(mActivity, R.style.AppDialogTheme);
        // The width is the full screen width in pixels and the height wraps the content. For
        // example, on a 1080 px wide display the dialog is 1080 px wide.
        mDialog.setContentView(root, getDialogLayoutParams());

        //无网络显示
        mBaseViewBinding.llNetworkError.llNetworkInvalid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retryLoadData();
            }
        });

        // Must run after the base binding is inflated, because it writes the tip into that
        // binding.
        setEmptyTip();
        initView(root);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        mDialog.show();
        loadData();

        return mDialog;
    }

    protected abstract void initView(View root);

    public VDB getContentViewBinding() {
        return mContentViewBinding;
    }

    public View getRootView() {
        return mContentViewBinding.getRoot();
    }

    /**
     * 获取需要显示的内容视图的layout布局文件
     * @return  布局文件ID
     * */
    protected abstract int getContentViewId();

    /**
     * 获取顶部操作条内容的布局文件
     * @return  布局文件ID
     * */
    protected int getTopbarViewId() {
        // Zero means no top bar, since only positive ids are inflated.
        return 0;
    }

    public ViewGroup.LayoutParams getDialogLayoutParams() {
        // Reads the metrics of the activity's default display, so mActivity must already be set
        // when this is called.
        DisplayMetrics metrics = new DisplayMetrics();
        mActivity
                .getWindowManager()
                .getDefaultDisplay()
                .getMetrics(metrics);
        //获取屏幕的宽高
        return new ViewGroup.LayoutParams(metrics.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    /**
     * 加载页面中的数据
     * */
    protected abstract void loadData();

    protected void retryLoadData() {
        loadData();
    }

    /**
     * Falls back to the no_data string when mEmptyTip is null or empty. A subclass can set
     * mEmptyTip before createDialog runs to show its own text.
     */
    protected void setEmptyTip() {
        if (TextUtils.isEmpty(mEmptyTip)) {
            mEmptyTip = getResources().getString(R.string.no_data);
        }
        mBaseViewBinding.setEmptyTip(mEmptyTip);
    }

    @Override
    public void showContentView() {

    }

    public void showLoadingView(int messageId) {
        LoadingDialogUtil.showLoadingDialog(mActivity, messageId);
    }

    @Override
    public void showLoadingView(String message) {
        LoadingDialogUtil.showLoadingDialog(mActivity, message);
    }

    @Override
    public void closeLoadingView() {
        LoadingDialogUtil.closeLoadingDialog();
    }

    @Override
    public void showErrorView() {

    }

    @Override
    public void showEmptyView() {

    }
}
