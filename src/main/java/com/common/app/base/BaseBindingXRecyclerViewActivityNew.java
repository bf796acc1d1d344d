/*
 * Runs a pull-to-refresh, paged list screen. initView gets the swipe layout and list from subclass
 * hooks, wires the adapter to the shared mDataList, and routes swipe gestures to onRefresh and
 * load-more events to onLoadMore. Both set mIsPullDown and mPage, then call loadData. netHandler
 * holds the response callbacks: on success it replaces or extends mDataList through the subclass's
 * addData and then refreshes the adapter. closeLoadingView is overridden so the error paths also
 * stop both refresh indicators.
 */
package com.common.app.base;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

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

public abstract class BaseBindingXRecyclerViewActivityNew<M extends ModelInfo, D, VDB extends ViewDataBinding> extends BaseDataBindingActivity<VDB> implements XRecyclerView.LoadingListener, IYsPullRecyclerView {

    private static final String TAG = "BaseXRecyclerViewFragment";

    protected String mTitle;

    protected RecyclerView.Adapter mAdapter;

    protected com.common.framework.view.recyclerview.XRecyclerView mRecyclerView;

    protected SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * The adapter receives this same list instance, so clear and addData change what it shows. The
     * list must be changed in place, never reassigned.
     */
    protected List<D> mDataList = new ArrayList<>();

    protected int mPage = 1;

    /**
     * Static, so the page size is shared by every instance of every subclass.
     */
    protected static int sPageSize = 20;

    /**
     * Total item count on the server side. onLoadMore requests more only while mTotal is positive
     * and larger than the loaded count.
     */
    protected int mTotal;

    /**
     * true makes the next successful response replace the list; false makes it append.
     */
    protected boolean mIsPullDown = true;

    @Override
    protected int getContentViewId() {
        return R.layout.common_xrecyclerview;
    }

    @Override
    protected void initParams(Bundle savedInstanceState) {
        mActivity = this;
        mTitle = getIntent().getStringExtra("title");
        mEmptyTip = "暂无内容哦～";
        mIsPullDown = true;
        mPage = 1;
    }

    @Override
    protected void initView() {
        mSwipeRefreshLayout = getSwipeRefreshLayout();
        mRecyclerView = getXRecyclerView();

        setLayoutManager();

        //设置刷新样式
        mRecyclerView.setRefreshProgressStyle(22);
        //设置加载样式
        mRecyclerView.setLoadingMoreProgressStyle(7);
        //设置显示child view
        mRecyclerView.setEmptyView(getEmptyView());
        //设置监听
        mRecyclerView.setLoadingListener(this);
        //设置适配器
        mAdapter = setAdapter(mDataList);
        // The adapter comes from the subclass's setAdapter, which is given mDataList, so
        // subclasses must build it on that list.
        mRecyclerView.setAdapter(mAdapter);
        //设置分割线
        setItemDecoration();
        //设置item点击
        mRecyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(mRecyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                itemClick(vh, position);
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh, int position) {

            }
        });

        // The default setRefreshMode turns load-more off, so onLoadMore fires only in subclasses
        // that enable it.
        setRefreshMode();//设置刷新模式

        /* SwipeRefreshLayout */
        //由外层布局处理下拉刷新，因此禁用此处的下拉刷新
        mRecyclerView.setPullRefreshEnabled(false);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The outer class is named because inside the listener an unqualified onRefresh()
                // would call the listener itself and recurse.
                BaseBindingXRecyclerViewActivityNew.this.onRefresh();
            }
        });
        mSwipeRefreshLayout.setColorSchemeResources(R.color.bg_color_progress_bar_red
                , R.color.bg_color_progress_bar_green
                , R.color.bg_color_progress_bar_blue
                , R.color.bg_color_progress_bar_yellow);

        // mEmptyTip, set in initParams, is pushed to the root binding's emptyTip variable once the
        // views exist.
        getRootViewBinding().setEmptyTip(mEmptyTip);
    }

    //设置layoutManager
    protected void setLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
    }

    protected abstract SwipeRefreshLayout getSwipeRefreshLayout();

    protected abstract com.common.framework.view.recyclerview.XRecyclerView getXRecyclerView();

    //设置adapter
    protected abstract RecyclerView.Adapter setAdapter(List<D> adapterData);

    //设置recyclerView刷新模式
    protected void setRefreshMode() {
        mRecyclerView.setLoadingMoreEnabled(false);
    }

    //设置分割线
    protected void setItemDecoration() {
        mRecyclerView.addItemDecoration(new RecyclerViewDivider(this));
    }

    //itemclick
    protected void itemClick(RecyclerView.ViewHolder vh, int position) {

    }

    /**
     * Called by netHandler on every successful response. When mIsPullDown is true, the list has
     * already been cleared, so it should only append the model's items.
     */
    public abstract void addData(M model);

    //接口请求处理类
    protected NetHandler<M> netHandler = new NetHandler<M>() {

        @Override
        public void onGetting() {
            // The callbacks read mActivity, mAdapter and mDataList when they fire, so they rely on
            // initParams and initView having run first.
            showLoadingView(R.string.loading);
        }

        @Override
        public void onError(int burst, ErrorInfo error) {
            closeLoadingView();
            // Load and data errors close the loading view, which through the override also stops
            // both refresh spinners. A bad line shows the error view instead.
            error.processErrorCode(mActivity);
        }

        @Override
        public void onSuccess(int burst, M model) {
            showContentView();
            if (mIsPullDown) {
                mDataList.clear();
                addData(model);
            } else {
                addData(model);
            }

            mAdapter.notifyDataSetChanged();
        }

        @Override
        public void onDataError() {
            closeLoadingView();
        }

        @Override
        public void onBadLine() {
            showErrorView();
        }
    };

    @Override
    public void onRefresh() {
        // Resetting to page 1 with mIsPullDown true makes the next success clear the list before
        // adding data.
        mIsPullDown = true;
        mPage = 1;
        loadData();
    }

    @Override
    public void closeLoadingView(){
        super.closeLoadingView();
        // Both indicators are stopped: the list's own and the SwipeRefreshLayout spinner, which is
        // the one actually shown since pull refresh on the list is off.
        mRecyclerView.refreshComplete();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadMore() {
        mIsPullDown = false;
        AspLog.v(TAG, "onLoadMore...");
        int loadedDataListSize = mDataList.size();
        if (mTotal > 0 && mTotal > loadedDataListSize) {
            // The next page comes from the loaded count. For example, 40 loaded items with
            // sPageSize 20 give 40/20 + 1 = page 3, and the load runs only when mTotal is above
            // 40.
            mPage = loadedDataListSize/sPageSize + 1;
            if (mPage < 1) {
                mPage = 1;
            }
            loadData();
        } else {
            final String info = "无更多的数据...";
            ToastUtil.toast(BaseBindingXRecyclerViewActivityNew.this, info);
            // Load-more is switched off once the end is reached. onRefresh here does not turn it
            // back on.
            mRecyclerView.setLoadingMoreEnabled(false);
            mRecyclerView.refreshComplete();
        }
    }
}
