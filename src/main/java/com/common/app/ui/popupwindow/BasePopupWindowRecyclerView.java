/*
 * Builds a popup whose content is a single-choice list. The constructor stores the context,
 * adapter and callback, and inflates the layout given by the subclass's getContentViewId. It then
 * calls initPopupWindow and initView in that order. initView wires the list so that a tap marks
 * the row, tells the callback and closes the popup. Closing the popup, whether by a tap or
 * otherwise, is forwarded to the callback's onDismiss.
 */
package com.common.app.ui.popupwindow;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import com.common.app.R;
import com.common.app.base.BasePopupWindow;
import com.common.app.base.IPopupWindowListener;
import com.common.app.ui.adapter.RAdapterFilter;
import com.common.framework.view.recyclerview.OnRecyclerItemClickListener;

/**
 * Desc :封装了RecyclerView的PopupWindow
 */
public abstract class BasePopupWindowRecyclerView<VDB extends ViewDataBinding> extends BasePopupWindow<VDB> {
    public static final String TAG = "BasePopupWindowRecyclerView";
    protected RAdapterFilter mAdapter;
    protected IPopupWindowListener.RecyclerViewItemListener mPopupWindowCallback;

    public BasePopupWindowRecyclerView() {
    }

    public BasePopupWindowRecyclerView(Context context, RAdapterFilter adapter, IPopupWindowListener.RecyclerViewItemListener popupWindowCallback) {
        this.mContext = context;
        this.mAdapter = adapter;
        this.mPopupWindowCallback = popupWindowCallback;
        // The layout is inflated before initPopupWindow and initView so both can use vdBinding.
        // Because getContentViewId runs inside this constructor, a subclass override must not
        // depend on its own fields, which are not yet initialized.
        vdBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getContentViewId(), null, false);
        mDismissListener = new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // A null callback is allowed; dismissal is then simply not reported.
                if (mPopupWindowCallback != null) {
                    mPopupWindowCallback.onDismiss();
                }
            }
        };
        initPopupWindow();
        initView(vdBinding.getRoot());
    }

    @Override
    protected void initView(final View view) {
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_choices);
        setLayoutManager(recyclerView);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(recyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                // The adapter's selection is updated before the callback runs, so the listener
                // already sees the row at position marked. The popup then closes on every tap.
                mAdapter.setSelectedPosition(position);
                if (mPopupWindowCallback != null) {
                    mPopupWindowCallback.onItemClick(vh, position);
                }

                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh, int position) {

            }
        });
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.alpha_fast);
        view.setAnimation(animation);
    }

    /**
     * 动态设置{@link RecyclerView} 的 {@link RecyclerView.LayoutManager},默认为{@link LinearLayoutManager}
     *
     * @param recyclerView 要设置的列表
     */
    protected void setLayoutManager(RecyclerView recyclerView) {
        // Subclasses override this method to use a grid or another layout manager; the default is
        // a vertical list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected void setWidthAndHeight(int width, int height) {
        // The passed width and height are ignored, so the popup always sizes itself to its
        // content.
        super.setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


}
