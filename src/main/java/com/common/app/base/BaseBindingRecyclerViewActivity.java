/*
 * Builds a vertical list screen on top of the data binding activity. initView gets the
 * RecyclerView from the subclass and installs a linear layout manager, the adapter the subclass
 * creates over mDataList, a divider, and a touch listener that passes taps and long presses to
 * itemClick and itemLongClick. A data observer switches between the empty view and the content
 * view when the adapter reports a full change, then calls onDataChanged. The observer is
 * registered in initView and unregistered in onDestroy.
 */
package com.common.app.base;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.common.framework.view.recyclerview.OnRecyclerItemClickListener;
import com.common.framework.view.recyclerview.RecyclerViewDivider;
import com.seltarel.rmu.rfid.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: DataBinding实现的列表Activity
 */
public abstract class BaseBindingRecyclerViewActivity<D, VDB extends ViewDataBinding> extends BaseDataBindingActivity<VDB> {
    private static final String TAG = "BaseBindingRecyclerViewFragment";

    /** RecyclerView */
    protected RecyclerView mRecyclerView;
    /**
     * Handed to setAdapter by reference, so subclasses fill this same list and then notify the
     * adapter.
     */
    protected List<D> mDataList = new ArrayList<D>();
    /** 适配器对象 */
    protected RecyclerView.Adapter mAdapter;

    /** 页面title */
    protected String mTitle;
    /** 第几页 */
    protected int mPage = 1;
    /** 默认一页数据量 */
    protected static int sPageSize = 20;

    @Override
    protected void initParams(Bundle savedInstanceState) {
        mActivity = this;
        // Read in initParams, which the base onCreate calls before initView, so subclasses have
        // the title when they build views.
        mTitle = getIntent().getStringExtra("title");
    }

    @Override
    protected void initView() {
        // Must come first, because every later step in initView uses mRecyclerView.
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
        // Registering does not fire the observer, so it is called once by hand to pick the empty
        // or content view for the starting list; with an empty mDataList, getItemCount is 0 and
        // the empty view is shown.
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

    /**
     * 列表变化
     */
    protected void onDataChanged() {

    }

    RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            // Only the whole-list onChanged is overridden, so item range notifications do not
            // switch these views.
            if (mAdapter.getItemCount() == 0) {
                showEmptyView();
            } else {
                showContentView();
            }
            onDataChanged();
        }
    };

    /**
     * 设置适配器对象
     */
    protected abstract RecyclerView.Adapter setAdapter(List<D> data);

    protected abstract RecyclerView getRecyclerView();

    @Override
    protected int getContentViewId() {
        return R.layout.common_recyclerview;
    }

    @Override
    protected void onDestroy() {
        // Assumes initView has run and mAdapter is set.
        mAdapter.unregisterAdapterDataObserver(mDataObserver);
        super.onDestroy();
    }

    @Override
    protected void loadData() {
    }

}
