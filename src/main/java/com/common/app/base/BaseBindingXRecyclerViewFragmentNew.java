/*
 * Base fragment for a paged list: a subclass supplies the XRecyclerView, the SwipeRefreshLayout
 * and an adapter, and this class wires them together over the shared mDataList. A swipe resets to
 * page 1 and calls loadData, and load-more works out the next page from how many items are already
 * held. Requests report back through netHandler, whose onSuccess either replaces or extends
 * mDataList through the subclass's addData, depending on mIsPullDown. The flag is set by onRefresh
 * or onLoadMore before loadData runs, and is read when the response arrives.
 */
package com.common.app.base;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.common.app.R;
import com.common.framework.network.parser.ErrorInfo;
import com.common.framework.network.parser.ModelInfo;
import com.common.framework.network.parser.NetHandler;
import com.common.framework.util.AspLog;
import com.common.framework.util.ToastUtil;
import com.common.framework.view.recyclerview.OnRecyclerItemClickListener;
import com.common.framework.view.recyclerview.RecyclerViewDivider;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment基类
 */

public abstract class BaseBindingXRecyclerViewFragmentNew<M extends ModelInfo, D, VDB extends ViewDataBinding> extends BaseDataBindingFragment<VDB>
        implements XRecyclerView.LoadingListener, IYsPullRecyclerView {
    private static final String TAG = "BaseXRecyclerViewFragment";

    /**
     * Static, so every subclass shares one page size; onLoadMore divides the current item count by
     * it to find the next page.
     */
    protected static int sPageSize = 20;

    //公共变量
    protected String mTitle;

    protected int mPage = 1; // 第几页
    /**
     * Only subclasses assign this; while it stays 0, onLoadMore never requests and only shows the
     * no-more-data toast.
     */
    protected int mTotal; // 总数据量

    protected com.common.framework.view.recyclerview.XRecyclerView mRecyclerView; // XrecyclerView
    protected SwipeRefreshLayout mSwipeRefreshLayout;

    protected RecyclerView.Adapter mAdapter; // Adapter
    protected List<D> mDataList = new ArrayList<>(); // 数据集合

    /**
     * Read by netHandler.onSuccess: true clears mDataList before addData, false appends to it.
     */
    protected boolean mIsPullDown = true; // 是下拉刷新，默认为true

    @Override
    protected int getContentViewId() {
        return R.layout.common_xrecyclerview;
    }

    @Override
    protected void initParams(Bundle arguments) {
        // Resets paging so the first load after arguments are read fetches page 1 as a full
        // replacement.
        mIsPullDown = true;
        mPage = 1;
    }

    @Override
    protected void initView(View view) {
        mSwipeRefreshLayout = getSwipeRefreshLayout();
        // Both views come from the subclass and are used straight away below, so neither getter
        // may return null.
        mRecyclerView = getXRecyclerView();

        //设置LayoutManager；默认是线性纵向排列
        setLayoutManager();

        // ProgressStyle样式
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setLoadingMoreProgressStyle(7);

        mRecyclerView.setEmptyView(getEmptyView());

        mRecyclerView.setLoadingListener(this);

        //设置Adapter
        mAdapter = setAdapter(mDataList);
        mRecyclerView.setAdapter(mAdapter);

        // 添加分割线
        RecyclerViewDivider itemDecoration = new RecyclerViewDivider(mActivity);
        mRecyclerView.addItemDecoration(itemDecoration);

        mRecyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(mRecyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
                itemClick(viewHolder, position);
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder, int i) {

            }
        });

        // The default setRefreshMode turns load-more off, and the XRecyclerView's own
        // pull-to-refresh is then disabled, so the SwipeRefreshLayout is the only refresh gesture.
        setRefreshMode();
        mRecyclerView.setPullRefreshEnabled(false);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The qualified this is needed: inside this anonymous listener a plain onRefresh()
                // would call the listener itself and recurse.
                BaseBindingXRecyclerViewFragmentNew.this.onRefresh();
            }
        });
        mSwipeRefreshLayout.setColorSchemeResources(R.color.bg_color_progress_bar_red,
                R.color.bg_color_progress_bar_green, R.color.bg_color_progress_bar_blue,
                R.color.bg_color_progress_bar_yellow); // 设置进度动画的颜色
    }

    protected void setLayoutManager() {
        //设置LayoutManager；默认是线性纵向排列
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * 添加数据到集合中
     */
    public abstract void addData(M m);

    @Override
    public void onRefresh() {
        mIsPullDown = true;
        mPage = 1;

        loadData();
    }

    @Override
    public void onLoadMore() {
        mIsPullDown = false;

        AspLog.v(TAG, "onLoadMore...");

        // 分页
        int dataSize = mDataList.size();
        // Example: total 95, 40 items held, page size 20 gives mPage = 40 / 20 + 1 = 3.
        if (mTotal > 0 && mTotal > dataSize) {
            mPage = dataSize / sPageSize + 1;
            if (mPage < 1) {
                mPage = 1;
            }

            loadData();
        } else {
            // With nothing left to load, the toast is shown and refreshComplete stops the loading
            // footer, because loadData is never called.
            ToastUtil.toast(mActivity, "无更多的数据...");
            mRecyclerView.refreshComplete();
        }
    }

    @Override
    public void closeLoadingView() {
        super.closeLoadingView();

        // Stops both indicators, so a failed request cannot leave either refresh animation
        // running.
        mRecyclerView.refreshComplete();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * 获取SwipeRefreshLayout
     */
    protected abstract SwipeRefreshLayout getSwipeRefreshLayout();

    protected abstract com.common.framework.view.recyclerview.XRecyclerView getXRecyclerView();

    protected abstract RecyclerView.Adapter setAdapter(List<D> list);

    protected void setRefreshMode() {
        mRecyclerView.setLoadingMoreEnabled(false);
    }

    protected void itemClick(RecyclerView.ViewHolder viewHolder, int position) {

    }

    /**
     * Handed to requests as the callback target; every callback runs against this fragment's views
     * and list.
     */
    protected NetHandler<M> netHandler = new NetHandler<M>() {
        @Override
        public void onGetting() {
            showLoadingView(R.string.loading);
        }

        @Override
        public void onError(int code, ErrorInfo errorInfo) {
            // The indicators are closed before errorInfo handles the code, so any UI it shows
            // appears with loading already finished.
            closeLoadingView();

            errorInfo.processErrorCode(mActivity);
        }

        @Override
        public void onSuccess(int code, M m) {
            showContentView();

            if (!mIsPullDown) {
                addData(m);
            } else {
                mDataList.clear();
                addData(m);
            }

            // A full refresh is used because onSuccess may have cleared and rebuilt the whole
            // list.
            mAdapter.notifyDataSetChanged();
        }

        @Override
        public void onDataError() {

        }

        @Override
        public void onBadLine() {
            // onBadLine switches to the error view, while onDataError leaves the screen as it is.
            showErrorView();
        }
    };
}
