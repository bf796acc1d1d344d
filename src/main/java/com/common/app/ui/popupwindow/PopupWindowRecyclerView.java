/*
 * A concrete list popup that uses the popup_window_recycler_view layout. After the base class has
 * wired the list, it hides the triangle view from that layout.
 */
package com.common.app.ui.popupwindow;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;

import com.common.app.R;
import com.common.app.base.IPopupWindowListener;
import com.common.app.databinding.PopupWindowRecyclerViewBinding;
import com.common.app.ui.adapter.RAdapterFilter;

/**
 * Desc : 封装了RecyclerView的PopupWindow
 */
public class PopupWindowRecyclerView extends BasePopupWindowRecyclerView<PopupWindowRecyclerViewBinding> {

    public PopupWindowRecyclerView(Context context, RAdapterFilter adapter, IPopupWindowListener.RecyclerViewItemListener popupWindowCallback) {
        super(context, adapter, popupWindowCallback);
    }

    @Override
    protected void initView(View view) {
        // The list setup in the base class must run first; this override only adjusts the layout
        // afterwards.
        super.initView(view);

        getContentViewBinding().trivTriangleview.setVisibility(View.GONE);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.popup_window_recycler_view;
    }

    @Override
    public BaseAdapter getAdapter() {
        // Returns null because the list uses the RAdapterFilter passed to the constructor, not a
        // BaseAdapter.
        return null;
    }
}
