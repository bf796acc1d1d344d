/*
 * Abstract data binding for the binding_view_network_error layout; it has no bindable values and
 * only exposes the llNetworkInvalid LinearLayout. The static inflate overloads inflate that layout
 * through DataBindingUtil, optionally into a parent and with a given binding component. The bind
 * overloads wrap a view that already has the layout, and any overload without a component uses
 * DataBindingUtil's default one.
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
import android.widget.LinearLayout;

import com.seltarel.rmu.rfid.R;

public abstract class BindingViewNetworkErrorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNetworkInvalid;

  /**
   * The local field count comes from the subclass, which passes 0 because nothing here is
   * observable.
   */
  protected BindingViewNetworkErrorBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llNetworkInvalid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNetworkInvalid = llNetworkInvalid;
  }

  @NonNull
  public static BindingViewNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BindingViewNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<BindingViewNetworkErrorBinding>inflate(inflater, R.layout.binding_view_network_error, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BindingViewNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BindingViewNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Null parent and attachToRoot false, so the returned root stays detached until the caller
    // adds it.
    return DataBindingUtil.<BindingViewNetworkErrorBinding>inflate(inflater, R.layout.binding_view_network_error, null, false, bindingComponent);
  }

  public static BindingViewNetworkErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BindingViewNetworkErrorBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding type.
    return (BindingViewNetworkErrorBinding)bind(bindingComponent, view, R.layout.binding_view_network_error);
  }
}
