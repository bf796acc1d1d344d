/*
 * Gives typed access to the web view in the activity_base_web_view layout and offers static ways
 * to get an instance: inflate builds the layout, while bind wraps a view tree already built from
 * it. Each overload without a component argument forwards to its sibling with DataBindingUtil's
 * default component. Only the three overloads that take a component name the layout id, so a
 * change of layout touches just those.
 */
package com.seltarel.rmu.rfid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.seltarel.rmu.rfid.R;

public abstract class ActivityBaseWebViewBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from the view tree it maps, so it points at the WebView
   * living inside the inflated layout for the binding's whole lifetime.
   */
  @NonNull
  public final WebView wvView;

  protected ActivityBaseWebViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, WebView wvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvView = wvView;
  }

  @NonNull
  public static ActivityBaseWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root lends its layout parameters to the inflated tree and, when attachToRoot is true, also
    // becomes its parent.
    return DataBindingUtil.<ActivityBaseWebViewBinding>inflate(inflater, R.layout.activity_base_web_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBaseWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityBaseWebViewBinding>inflate(inflater, R.layout.activity_base_web_view, null, false, bindingComponent);
  }

  public static ActivityBaseWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBaseWebViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityBaseWebViewBinding)bind(bindingComponent, view, R.layout.activity_base_web_view);
  }
}
