/*
 * A fragment base that wraps a subclass's data-binding content layout and optional top bar in a
 * shared base layout with empty-content and network-error areas. onCreateView calls initParams,
 * inflates the layouts and sets the empty tip, and onActivityCreated then calls initView and
 * starts loading. Loading runs at once, or when mIsOpenLazy is set it waits until the fragment is
 * visible and runs once. showErrorView clears that once-only flag. The show methods switch which
 * of the content, empty and error areas is visible, and close the shared loading dialog.
 */
package com.common.app.base;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.app.ui.util.LoadingDialogUtil;
import com.seltarel.rmu.rfid.R;
import com.seltarel.rmu.rfid.databinding.BaseViewBinding;

/**
 * Data Binding 页面框架 Fragment初始化基类
 *
 * 继承本类 必须重写{@link BaseDataBindingFragment#getContentViewId()} 来指定内容的布局文件，
 * {@link BaseDataBindingFragment#loadData()} 来进行加载数据的操作
 * */
public abstract class BaseDataBindingFragment<DBinding extends ViewDataBinding> extends Fragment implements IBaseViewShow {
    /**
     * Captured in onAttach so the loading dialog helpers have an activity before any view exists.
     */
    protected Activity mActivity;

    private BaseViewBinding mBaseViewBinding;
    private DBinding mContentViewBinding;
    private ViewDataBinding mTopbarViewBinding;
    private View mRootView;

    protected String mEmptyTip;//没有数据的显示信息

    /**
     * Written by setUserVisibleHint and read only by the lazy loading path.
     */
    protected boolean mIsVisible;//是否对用户可见
    protected boolean mIsViewCreated;//是否已经创建主布局文件
    /**
     * Set after a lazy load runs and cleared again by showErrorView.
     */
    protected boolean mIsLoaded;//是否已经加载过数据
    /**
     * Read on every doLoadData call, so it must be set before onActivityCreated to affect the
     * first load.
     */
    protected boolean mIsOpenLazy;//是否开启“懒加载”模式

    protected boolean mHasTopbar = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initParams(savedInstanceState);
        // Inflated against container without attaching, because the returned root is added by the
        // fragment manager.
        mBaseViewBinding = DataBindingUtil.inflate(inflater, R.layout.base_view, container, false);
        // The content is attached inside rlContainer, so getRootView returns the base layout root
        // rather than the content root.
        mContentViewBinding = DataBindingUtil.inflate(inflater, getContentViewId(), mBaseViewBinding.rlContainer, true);

        if (getTopbarViewId() > 0 && mHasTopbar) {
            mTopbarViewBinding = DataBindingUtil.inflate(inflater, getTopbarViewId(), mBaseViewBinding.flTitle, true);
        }

        mBaseViewBinding.llNetworkError.llNetworkInvalid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retryLoadData();
            }
        });

        mRootView = mBaseViewBinding.getRoot();
        mIsViewCreated = true;
        setEmptyTip();

        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView runs before the first load, so views are ready when loadData fills them.
        initView(mRootView);
        doLoadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisible = isVisibleToUser;
        // setUserVisibleHint can arrive before onCreateView. The null check skips loading until
        // the bindings exist, and onActivityCreated covers that first load later.
        if (isVisibleToUser && mContentViewBinding != null) {
            doLoadData();
        }
    }

    public BaseViewBinding getRootViewBinding() {
        return mBaseViewBinding;
    }

    public View getEmptyView() {
        return mBaseViewBinding.llEmptyContent.llEmptyContent;
    }

    public DBinding getContentViewBinding() {
        return mContentViewBinding;
    }

    public ViewDataBinding getTopbarViewBinding() {
        return mTopbarViewBinding;
    }

    public View getRootView() {
        return mRootView;
    }

    /**
     * 开始初始化参数时调用该方法
     *
     * @param savedInstanceState    带回的数据
     * */
    protected abstract void initParams(Bundle savedInstanceState);

    /**
     * 判断加载数据显示模式
     * */
    private void doLoadData() {
        // In non-lazy mode, loadData runs from onActivityCreated and again each time the fragment
        // becomes visible.
        if (mIsOpenLazy) {
            lazyLoadData();
        } else {
            loadData();
        }
    }

    private void lazyLoadData() {
        //数据是被"懒加载"方式加载，只有满足以下条件，才开始调用的加载数据方法
        //1.当前view已经对用户显示出来了
        //2.当前view从来没有加载过数据
        if (!mIsLoaded && mIsVisible) {
            loadData();
            mIsLoaded = true;
        }
    }

    protected abstract void initView(View root);

    /**
     * 获取需要显示的内容视图的layout布局文件
     * @return  布局文件ID
     * */
    protected abstract int getContentViewId();

    /**
     * 获取顶部操作条内容的布局文件
     * @return  布局文件ID
     * */
    protected abstract int getTopbarViewId();

    /**
     * 加载页面中的数据
     * */
    protected abstract void loadData();

    protected void setEmptyTip() {
        if (TextUtils.isEmpty(mEmptyTip)) {
            mEmptyTip = getResources().getString(R.string.no_data);
        }
        mBaseViewBinding.setEmptyTip(mEmptyTip);
    }

    /**
     * Bound to the network-error area. It calls loadData directly, without the lazy checks and
     * without touching mIsLoaded.
     */
    protected void retryLoadData() {
        loadData();
    }

    public void showLoadingView(int messageId) {
        LoadingDialogUtil.showLoadingDialog(mActivity, messageId);
    }

    @Override
    public void showLoadingView(String message) {
        LoadingDialogUtil.showLoadingDialog(mActivity, message);
    }

    @Override
    public void showErrorView() {
        closeLoadingView();

        // Clearing mIsLoaded lets the next visible lazy load run again.
        mIsLoaded = false;
        mBaseViewBinding.llEmptyContent.llEmptyContent.setVisibility(View.GONE);
        mBaseViewBinding.llNetworkError.llNetworkInvalid.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyView() {
        closeLoadingView();

        mBaseViewBinding.llEmptyContent.llEmptyContent.setVisibility(View.VISIBLE);
        mBaseViewBinding.llNetworkError.llNetworkInvalid.setVisibility(View.GONE);
    }

    @Override
    public void showContentView() {
        closeLoadingView();

        mBaseViewBinding.llEmptyContent.llEmptyContent.setVisibility(View.GONE);
        mBaseViewBinding.llNetworkError.llNetworkInvalid.setVisibility(View.GONE);
        // Only this method sets rlContainer visible. The empty and error methods leave its
        // visibility as it is.
        mBaseViewBinding.rlContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void closeLoadingView() {
        LoadingDialogUtil.closeLoadingDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
