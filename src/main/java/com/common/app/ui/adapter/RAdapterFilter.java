/*
 * Base list adapter for selectable filter rows: subclasses supply each row's text, and the adapter
 * marks at most one row as selected. Binding pushes the selected flag and the text into the row's
 * data binding and applies them at once.
 */
package com.common.app.ui.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;

import com.common.app.base.BaseRecyclerAdapter;
import com.common.app.base.BaseViewHolder;
import com.seltarel.rmu.rfid.R;

import java.util.List;

public abstract class RAdapterFilter<D> extends BaseRecyclerAdapter<D> {

    /**
     * -1 matches no position, so no row shows as selected until setSelectedPosition is called.
     */
    protected int mSelectedPosition = -1;

    public RAdapterFilter(Context context, List<D> dataList, int layoutId) {
        mContext = context;
        this.mLayoutId = layoutId;
        mInflater = LayoutInflater.from(mContext);
        mDataList = dataList;
    }

    public RAdapterFilter(Context context, List<D> dataList) {
        this(context, dataList, R.layout.adapter_simple_list_item);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        // generated binding variable ids: selected state and item text
        binding.setVariable(1, position == mSelectedPosition);
        binding.setVariable(6, getFilterString(position));
        // Applies the bound values right away, so the row shows its new values before it is drawn.
        holder.getBinding().executePendingBindings();
    }

    public abstract String getFilterString(int position);


    public void setSelectedPosition(int selectedPosition) {
        this.mSelectedPosition = selectedPosition;
        // Rebinds every row so both the old and the new selected rows redraw.
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }
}
