/*
 * A RecyclerView row holder that also carries the row's binding, set by whoever creates the
 * holder.
 */
package com.common.app.base;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 持有行布局 DataBinding 的 ViewHolder
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Null until setBinding is called.
     */
    private ViewDataBinding mBinding;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public ViewDataBinding getBinding() {
        return mBinding;
    }

    public void setBinding(ViewDataBinding binding) {
        mBinding = binding;
    }
}
