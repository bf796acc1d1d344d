/*
 * Builds a tab bar from three parallel arrays that subclasses fill. initView sets up the tab host,
 * then adds one tab per Fragment class, tagged by its text and shown with the view getTabItemView
 * returns for that index.
 */
package com.common.app.base;

import android.databinding.ViewDataBinding;
import android.support.v4.app.FragmentTabHost;
import android.view.View;

/**
 * 多 Fragment 切换的基类：每个 tab 取 mTextArray、mIconArray、mFragmentArray 同一下标的文字、图标和 Fragment
 */
public abstract class BaseMultiFragmentActivity<VDB extends ViewDataBinding> extends BaseDataBindingActivity<VDB> {

    /** tab 文字，同时作为 tab 的 tag */
    protected String[] mTextArray;
    /** tab 图标 */
    protected int[] mIconArray;
    /** tab 对应的 Fragment */
    protected Class<?>[] mFragmentArray;

    protected FragmentTabHost mTabHost;

    @Override
    protected void initView() {
        // setup must run before any addTab; the fragments are placed in the view with
        // android.R.id.tabcontent.
        mTabHost = getFragmentTabHost();
        mTabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
        // The loop length comes from mFragmentArray, so mTextArray needs at least as many entries,
        // and all arrays must be set before initView runs.
        for (int i = 0; i < mFragmentArray.length; i++) {
            mTabHost.addTab(mTabHost.newTabSpec(mTextArray[i]).setIndicator(getTabItemView(i)), mFragmentArray[i], null);
        }
    }

    protected abstract FragmentTabHost getFragmentTabHost();

    /**
     * 第 index 个 tab 的视图
     */
    protected abstract View getTabItemView(int index);
}
