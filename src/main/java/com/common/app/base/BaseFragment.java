/*
 * A fragment base for plain layouts without data binding. onCreateView inflates the subclass
 * layout, then calls initParams, initView, setViewInfo and setData in that order before returning
 * the root.
 */
package com.common.app.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * the base fragment
 */
public abstract class BaseFragment extends Fragment {

    protected Activity mActivity;
    protected View mRootView;

    /**
     * 初始化参数
     * */
    protected abstract void initParams();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Set during attach, which comes before onCreateView, so subclasses can use it in every
        // init step.
        mActivity = activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        mRootView = inflater.inflate(getContentViewId(), container, false);//当前fragment，这里设置为false
        initParams();
        initView(mRootView);
        setViewInfo(mRootView);
        setData();

        return mRootView;
    }

    /**
     * 初始化控件
     *
     * @param rootView
     *          view对象
     * */
    protected abstract void initView(View rootView);

    /**
     * 获取视图的布局文件ID
     *
     * @return  布局文件ID
     * */
    protected abstract int getContentViewId();

    /**
     * 设置view的基本信息
     * */
    protected abstract void setViewInfo(View rootView);

    /**
     * 加载数据
     * */
    protected abstract void setData();

    public void onBadLineView() {}
}
