/*
 * Supplies the common_xrecyclerview layout, with its binding's swipeRefreshLayout and
 * recyclerview, to BaseBindingXRecyclerViewFragmentNew through the hooks it overrides. VDB is
 * bound to CommonXrecyclerviewBinding so that getContentViewBinding exposes those fields.
 */
package com.common.app.base;

import android.support.v4.widget.SwipeRefreshLayout;

import com.common.app.R;
import com.common.app.databinding.CommonXrecyclerviewBinding;
import com.common.framework.network.parser.ModelInfo;
import com.common.framework.view.recyclerview.XRecyclerView;

public abstract class BaseBindingXRecyclerViewFragment<M extends ModelInfo, D, VDB extends CommonXrecyclerviewBinding>
        extends BaseBindingXRecyclerViewFragmentNew<M, D, VDB> {

    @Override
    protected int getContentViewId() {
        return R.layout.common_xrecyclerview;
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return getContentViewBinding().swipeRefreshLayout;
    }

    @Override
    protected XRecyclerView getXRecyclerView() {
        return getContentViewBinding().recyclerview;
    }
}
