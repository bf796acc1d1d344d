/*
 * Provides a single-layout RecyclerView adapter that uses data binding: onCreateViewHolder
 * inflates mLayoutId into a binding kept on the holder, and onBindViewHolder puts the item at each
 * position into the binding variable mBrId. The list is held by reference, so callers change it
 * and then notify the adapter.
 */
package com.common.app.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

public class BaseAdapter<D> extends RecyclerView.Adapter<BaseViewHolder> {

    protected Context mContext;
    protected List<D> mDataList;
    /** 布局ID */
    @LayoutRes
    protected int mLayoutId;
    /** 变量绑定ID */
    protected int mBrId;
    protected LayoutInflater mInflater;

    /**
     * Leaves every field unset, so a subclass using it must assign mInflater, mLayoutId, mBrId and
     * mDataList before the first view holder is created.
     */
    public BaseAdapter() {
    }

    public BaseAdapter(Context context, List<D> dataList, @LayoutRes int layoutId, int brId) {
        this.mContext = context;
        this.mDataList = dataList;
        this.mLayoutId = layoutId;
        this.mBrId = brId;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(mInflater, mLayoutId, parent, false);
        BaseViewHolder holder = new BaseViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // executePendingBindings applies the new item at once instead of on the next frame, so the
        // row is measured with its current values.
        holder.getBinding().setVariable(mBrId, mDataList.get(position));
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDataList == null ? 0 : mDataList.size();
    }

}
