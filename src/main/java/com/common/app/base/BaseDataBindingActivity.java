/*
 * Base activity that inflates a shared base_view layout with data binding, puts the subclass
 * content layout inside its container and an optional top bar in its title area, and switches
 * between loading, empty, error and content states. onCreate fixes the call order: setContentView,
 * initParams, setEmptyTip, initView, showContentView, loadData. The activity then registers with
 * ManageActivity, and onDestroy removes it. Tapping the network error area calls retryLoadData,
 * which by default runs loadData again.
 */
package com.common.app.base;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import com.common.app.ui.util.LoadingDialogUtil;
import com.common.app.ui.util.ManageActivity;
import com.seltarel.rmu.rfid.R;
import com.seltarel.rmu.rfid.databinding.BaseViewBinding;

public abstract class BaseDataBindingActivity<DBinding extends ViewDataBinding> extends AppCompatActivity implements IBaseViewShow {

    /** 基础View View使用了DataBinding */
    private BaseViewBinding mBaseViewBinding;
    /** 顶部导航栏 相应Activity可使用 */
    private ViewDataBinding mTopbarViewBinding;
    /** 基础View下的内容区域View View使用了DataBinding */
    private DBinding mContentViewBinding;

    /** 是否加载顶部导航栏 默认是 true */
    protected boolean mHasTopbar = true;

    protected Activity mActivity;
    protected String mEmptyTip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any hook runs, so subclasses can use mActivity in initParams and later.
        mActivity = this;
        // Runs before initParams, so the bindings from the getters already exist there. mHasTopbar
        // must therefore be set no later than field initialization to take effect.
        setContentView();
        initParams(savedInstanceState);
        setEmptyTip();
        initView();
        showContentView();
        loadData();
        ManageActivity.getInstance().addActivity(this);
    }

    public BaseViewBinding getRootViewBinding() {
        return mBaseViewBinding;
    }

    public ViewDataBinding getTopbarViewBinding() {
        return mTopbarViewBinding;
    }

    public DBinding getContentViewBinding() {
        return mContentViewBinding;
    }

    public View getEmptyView() {
        return mBaseViewBinding.llEmptyContent.llEmptyContent;
    }

    protected void setContentView() {
        mBaseViewBinding = DataBindingUtil.setContentView(this, R.layout.base_view);

        // attachToRoot is true, so inflation adds the content view to rlContainer.
        mContentViewBinding = DataBindingUtil.inflate(getLayoutInflater(), getContentViewId(), mBaseViewBinding.rlContainer, true);

        // A top bar id of 0 or less, or mHasTopbar set to false, leaves mTopbarViewBinding null.
        if (getTopbarViewId() > 0 && mHasTopbar) {
            mTopbarViewBinding = DataBindingUtil.inflate(getLayoutInflater(), getTopbarViewId(), mBaseViewBinding.flTitle, true);
        }

        mBaseViewBinding.llNetworkError.llNetworkInvalid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retryLoadData();
            }
        });
    }

    /**
     * 设置空数据提示内容 未设置时使用默认提示
     */
    protected void setEmptyTip() {
        // Subclasses that assign mEmptyTip in initParams keep their text, otherwise the no_data
        // string is used.
        if (TextUtils.isEmpty(mEmptyTip)) {
            mEmptyTip = getResources().getString(R.string.no_data);
        }
        mBaseViewBinding.setEmptyTip(mEmptyTip);
    }

    /**
     * 初始化Intent和参数
     */
    protected abstract void initParams(Bundle savedInstanceState);

    /**
     * 初始化View
     */
    protected abstract void initView();

    protected abstract void loadData();

    /** 重新加载 */
    protected void retryLoadData() {
        loadData();
    }

    protected abstract int getContentViewId();

    /**
     * 子类实现顶部自定义视图
     */
    protected abstract int getTopbarViewId();

    public void showLoadingView(int msgId) {
        LoadingDialogUtil.showLoadingDialog(this, msgId);
    }

    @Override
    public void showLoadingView(String msg) {
        LoadingDialogUtil.showLoadingDialog(this, msg);
    }

    @Override
    public void showErrorView() {
        // Each state method closes the loading dialog first, so showing a result ends any pending
        // loading state.
        closeLoadingView();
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
        // Only this state makes rlContainer visible, and the empty and error states leave its
        // visibility as it was.
        mBaseViewBinding.rlContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void closeLoadingView() {
        LoadingDialogUtil.closeLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate.
        ManageActivity.getInstance().removeActivity(this);
    }
}
