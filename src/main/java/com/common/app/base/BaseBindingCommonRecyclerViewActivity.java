/*
 * Fixes a list screen to the common_recyclerview content layout and the view_toolbar top bar. It
 * takes the RecyclerView from the content binding and sets up the toolbar after the base list
 * setup.
 */
package com.common.app.base;

import android.support.v7.widget.RecyclerView;

import com.common.app.ui.bar.ToolBarTop;
import com.seltarel.rmu.rfid.R;
import com.seltarel.rmu.rfid.databinding.CommonRecyclerviewBinding;
import com.seltarel.rmu.rfid.databinding.ViewToolbarBinding;

public abstract class BaseBindingCommonRecyclerViewActivity<D, VDB extends CommonRecyclerviewBinding> extends BaseBindingRecyclerViewActivity<D, CommonRecyclerviewBinding> {

    private ToolBarTop mToolBarTop;

    @Override
    protected RecyclerView getRecyclerView() {
        return getContentViewBinding().recyclerView;
    }

    @Override
    protected void initView() {
        super.initView();
        // The cast holds because getTopbarViewId returns view_toolbar, and it relies on mHasTopbar
        // staying true so that the top bar binding exists.
        mToolBarTop = ((ViewToolbarBinding) getTopbarViewBinding()).toolbarTop;
        mToolBarTop.setLeftBack(mActivity);
        // mTitle comes from the intent extra "title", read earlier in initParams.
        mToolBarTop.setTitle(mTitle);
        mToolBarTop.hideRight();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.common_recyclerview;
    }

    @Override
    protected int getTopbarViewId() {
        return R.layout.view_toolbar;
    }

}
