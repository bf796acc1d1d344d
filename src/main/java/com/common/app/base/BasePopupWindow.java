/*
 * Base popup whose content comes from a data-binding layout. The two-argument constructor inflates
 * the subclass's layout, builds a focusable, full-width, wrap-height PopupWindow around the root,
 * and only then calls initView. Because of that order, subclasses can reach both the binding and
 * the window in initView. The no-argument constructor sets none of these fields.
 */
package com.common.app.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.common.app.R;

/**
 * 类描述：BasePopupWindow
 */

public abstract class BasePopupWindow<VDB extends ViewDataBinding> implements IYsPopupWindow {

    //变量
    protected Context mContext;

    protected PopupWindow popupWindow;
    protected PopupWindow.OnDismissListener mDismissListener;

    //binding
    protected VDB vdBinding;

    public BasePopupWindow() {

    }

    public BasePopupWindow(Context mContext, PopupWindow.OnDismissListener dismissListener) {
        this.mContext = mContext;
        // The layout is inflated with no parent and is not attached, because the root becomes the
        // PopupWindow's content view.
        vdBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                getContentViewId(), null, false);

        // Must be stored before initPopupWindow runs, since that method registers this listener on
        // the new window.
        this.mDismissListener = dismissListener;

        initPopupWindow();
        initView(vdBinding.getRoot());
    }

    protected void initPopupWindow() {
        popupWindow = new PopupWindow(vdBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The transparent background set below is what lets outside touches dismiss the window on
        // older platform versions.
        popupWindow.setAnimationStyle(R.style.YsPopupWindowAnim);
        // 设置PopupWindow可获得焦点
        popupWindow.setFocusable(true);
        // 设置PopupWindow可触摸
        popupWindow.setTouchable(true);
        // 设置非PopupWindow区域可触摸
        popupWindow.setOutsideTouchable(true);

        // 设置非PopupWindow区域外可触
        popupWindow.setBackgroundDrawable(mContext.getResources().getDrawable(R.color.transparent));

        // 设置宽高
        setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The listener may be null, in which case dismissal simply has no callback.
        popupWindow.setOnDismissListener(mDismissListener);
    }

    @Override
    public void show(View anchor) {
        // Shows the window directly below the anchor, aligned to its left edge.
        popupWindow.showAsDropDown(anchor);
    }

    protected void setWidthAndHeight(int width, int height) {
        popupWindow.setWidth(width);
        popupWindow.setHeight(height);
    }

    //子类继承
    protected abstract int getContentViewId();

    protected abstract void initView(View rootView);

    public VDB getContentViewBinding() {
        return vdBinding;
    }
}
