/*
 * Fragment form of the data bound list screen. initParams takes the host activity and an optional
 * "title" argument. initView builds a vertical RecyclerView with the subclass adapter over
 * mDataList, a divider, and a touch listener that passes taps and long presses to itemClick and
 * itemLongClick. A data observer shows the empty view when the adapter has no items and the
 * content view otherwise.
 */
package com.common.app.base;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.common.framework.view.recyclerview.OnRecyclerItemClickListener;
import com.common.framework.view.recyclerview.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: DataBinding实现的列表Fragment
 */
public abstract class BaseBindingRecyclerViewFragment<D, VDB extends ViewDataBinding> extends BaseDataBindingFragment<VDB> {
    private static final String TAG = "BaseBindingRecyclerViewFragment";


    /** RecyclerView */
    protected RecyclerView mRecyclerView;
    /** 适配器对象 */
    protected RecyclerView.Adapter mAdapter;
    protected String mTitle;
    /**
     * Passed to setAdapter by reference, so subclasses change this list and then notify the
     * adapter.
     */
    protected List<D> mDataList = new ArrayList<D>();

    @Override
    protected void initParams(Bundle savedInstanceState) {
        // Stored so that the layout manager and divider built in initView have a context.
        mActivity = getActivity();
        // Without arguments, mTitle stays null.
        if (null != getArguments()) {
            mTitle = getArguments().getString("title");
        }
    }

    @Override
    protected void initView(View view) {
        mRecyclerView = getRecyclerView();
        setLayoutManager();
        mAdapter = setAdapter(mDataList);
        mRecyclerView.setAdapter(mAdapter);
        setDecoration();
        mRecyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(mRecyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                itemClick(vh, position);
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh, int position) {
                itemLongClick(vh, position);
            }
        });
        mAdapter.registerAdapterDataObserver(mDataObserver);
        // Called by hand because registering does not trigger the observer, and this sets the
        // empty or content view for the list as it is now.
        mDataObserver.onChanged();
    }

    protected void setLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    protected void setDecoration() {
        RecyclerViewDivider divider = new RecyclerViewDivider(mActivity);
        mRecyclerView.addItemDecoration(divider);
    }

    /**
     * 列表点击监听
     * @param holder
     * @param position
     */
    public abstract void itemClick(RecyclerView.ViewHolder holder, int position);

    /**
     * 列表长按监听
     * @param holder
     * @param position
     */
    public abstract void itemLongClick(RecyclerView.ViewHolder holder, int position);

    RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            // Reacts only to a full onChanged notification, not to item range notifications.
            if (mAdapter.getItemCount() == 0) {
                showEmptyView();
            } else {
                showContentView();
            }
        }
    };

    /**
     * 设置适配器对象
     */
    protected abstract RecyclerView.Adapter setAdapter(List<D> data);

    protected abstract RecyclerView getRecyclerView();

    @Override
    public void onDestroyView() {
        // Undoes the registration made in initView before the view is torn down, so the adapter
        // stops calling into this observer.
        mAdapter.unregisterAdapterDataObserver(mDataObserver);
        super.onDestroyView();
    }

    @Override
    protected void loadData() {
    }

}
