/*
 * Typed access to the web view of R.layout.view_webview. Every inflate overload ends in
 * DataBindingUtil.inflate and fills a missing component with the default one. bind wraps a view
 * already inflated from that layout, and the concrete class picks the web view out of the view
 * tree.
 */
package com.common.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.app.R;
import com.common.framework.view.customview.ProgressWebView;

/**
 * Binding for R.layout.view_webview: the page of the web screens.
 */
public abstract class ViewWebviewBinding extends ViewDataBinding {
  /**
   * The layout's view with id wv_content, set once in the constructor.
   */
  @NonNull
  public final ProgressWebView wvContent;

  protected ViewWebviewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ProgressWebView wvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvContent = wvContent;
  }

  @NonNull
  public static ViewWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides, as with LayoutInflater, whether
    // the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ViewWebviewBinding>inflate(inflater, R.layout.view_webview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return DataBindingUtil.<ViewWebviewBinding>inflate(inflater, R.layout.view_webview, null, false, bindingComponent);
  }

  public static ViewWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewWebviewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Casts the result of the shared bind, which holds for views inflated from view_webview.
    return (ViewWebviewBinding)bind(bindingComponent, view, R.layout.view_webview);
  }
}
