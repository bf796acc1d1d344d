/*
 * The four page states a screen can switch between, plus dismissing the loading view.
 */
package com.common.app.base;

/**
 * 页面状态显示：加载中、网络错误、空数据、内容
 */
public interface IBaseViewShow {

    void showLoadingView(String msg);

    void showErrorView();

    void showEmptyView();

    void showContentView();

    void closeLoadingView();
}
