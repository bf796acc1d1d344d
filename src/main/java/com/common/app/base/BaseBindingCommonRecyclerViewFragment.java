/*
 * Fragment form of the common list screen, with common_recyclerview as the content layout and
 * view_toolbar as the top bar. initView sets up the toolbar with a back action, the title and a
 * hidden right side once the base list setup is done.
 */
package com.common.app.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.common.app.ui.bar.ToolBarTop;
import com.seltarel.rmu.rfid.R;
import com.seltarel.rmu.rfid.databinding.CommonRecyclerviewBinding;
import com.seltarel.rmu.rfid.databinding.ViewToolbarBinding;

public abstract class BaseBindingCommonRecyclerViewFragment<D, VDB extends CommonRecyclerviewBinding> extends BaseBindingRecyclerViewFragment<D, CommonRecyclerviewBinding>{

    protected ToolBarTop mToolBarTop;

    @Override
    protected RecyclerView getRecyclerView() {
        return getContentViewBinding().recyclerView;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The cast is valid because getTopbarViewId returns view_toolbar.
        mToolBarTop = ((ViewToolbarBinding) getTopbarViewBinding()).toolbarTop;
        mToolBarTop.setLeftBack(mActivity);
        // mTitle is the "title" argument, or null when the fragment has no arguments.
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
