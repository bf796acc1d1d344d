/*
 * Binding for the base_view layout. It exposes the title FrameLayout and the content
 * RelativeLayout, plus nested bindings for the included empty-content and network-error layouts.
 * It also holds a bindable empty-tip string whose abstract setter the Impl copies into the
 * empty-content child. Every static inflate and bind overload resolves to DataBindingUtil with
 * R.layout.base_view, and falls back to the default component when none is given.
 */
package com.common.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.common.app.R;

public abstract class BaseViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTitle;

  /**
   * The binding of the included empty-content layout, not a plain view; its own fields reach the
   * inner views.
   */
  @NonNull
  public final BindingViewEmptyContentBinding llEmptyContent;

  @NonNull
  public final BindingViewNetworkErrorBinding llNetworkError;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * Stays null until setEmptyTip runs; this value is the one forwarded to the child.
   */
  @Bindable
  protected String mEmptyTip;

  /**
   * The Impl passes 2 here, one observed slot for each nested binding.
   */
  protected BaseViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , FrameLayout flTitle, BindingViewEmptyContentBinding llEmptyContent,
      BindingViewNetworkErrorBinding llNetworkError, RelativeLayout rlContainer) {
    super(bindingComponent, root, localFieldCount);
    this.flTitle = flTitle;
    this.llEmptyContent = llEmptyContent;
    // Registers this binding as the container, so a rebind the child requests is routed through
    // this one.
    setContainedBinding(this.llEmptyContent);
    this.llNetworkError = llNetworkError;
    setContainedBinding(this.llNetworkError);
    this.rlContainer = rlContainer;
  }

  public abstract void setEmptyTip(@Nullable String emptyTip);

  @Nullable
  public String getEmptyTip() {
    return mEmptyTip;
  }

  @NonNull
  public static BaseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil.getDefaultComponent() when no component is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (BaseViewBinding)DataBindingUtil.<BaseViewBinding>inflate(inflater, R.layout.base_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no root given, the caller has to attach the returned root view itself.
    return (BaseViewBinding)DataBindingUtil.<BaseViewBinding>inflate(inflater, R.layout.base_view, null, false, bindingComponent);
  }

  public static BaseViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BaseViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an existing base_view view instead of inflating a new one.
    return (BaseViewBinding)bind(bindingComponent, view, R.layout.base_view);
  }
}
