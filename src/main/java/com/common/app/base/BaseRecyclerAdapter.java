/*
 * A single-layout RecyclerView adapter that inflates every row through data binding. It binds one
 * list element into one layout variable per row, using the layout id and variable id given to the
 * constructor.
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

/**
 * RecyclerView的Adapter基类，负责初始化设置ViewHolder
 *
 * @param <D>  数据DataBean
 */
public class BaseRecyclerAdapter<D> extends RecyclerView.Adapter<BaseViewHolder> {
    protected List<D> mDataList;
    protected Context mContext;
    protected LayoutInflater mInflater;
    @LayoutRes
    protected int mLayoutId;
    /**
     * The generated id of the layout variable that receives each element through setVariable.
     */
    protected int mBrId;

    public BaseRecyclerAdapter() {
    }

    public BaseRecyclerAdapter(Context context, List<D> dataList, @LayoutRes int layoutId, int brId) {
        mContext = context;
        mDataList = dataList;
        mLayoutId = layoutId;
        mBrId = brId;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding viewBinding = DataBindingUtil.inflate(mInflater, mLayoutId, parent, false);
        BaseViewHolder holder = new BaseViewHolder(viewBinding.getRoot());
        holder.setBinding(viewBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.getBinding().setVariable(mBrId, mDataList.get(position));//绑定数据
        // Applies the new value at once, so a recycled row never draws with the previous element's
        // data.
        holder.getBinding().executePendingBindings();//动态绑定
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows. The list is held by reference, so changes made to it by the
        // caller appear after the adapter is notified.
        return null == mDataList ? 0 : mDataList.size();
    }
}
