/*
 * Binding for the binding_view_empty_content layout. It exposes the root LinearLayout, the tip
 * TextView and a bindable emptyTip string; the Impl implements the setter and writes the value
 * into the TextView. BaseViewBinding holds one of these as an included child and copies its own
 * tip into it. Every static inflate and bind overload resolves to DataBindingUtil with this layout
 * id, and uses the default component when none is given.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.app.R;

public abstract class BindingViewEmptyContentBinding extends ViewDataBinding {
  /**
   * This is the root view of the layout itself, taken from slot 0.
   */
  @NonNull
  public final LinearLayout llEmptyContent;

  @NonNull
  public final TextView tvEmptyTip;

  /**
   * Stays null until set; the getter returns the stored value and triggers no rebind.
   */
  @Bindable
  protected String mEmptyTip;

  /**
   * The Impl passes 0 for localFieldCount, so no observable fields are watched.
   */
  protected BindingViewEmptyContentBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LinearLayout llEmptyContent, TextView tvEmptyTip) {
    super(bindingComponent, root, localFieldCount);
    this.llEmptyContent = llEmptyContent;
    this.tvEmptyTip = tvEmptyTip;
  }

  public abstract void setEmptyTip(@Nullable String emptyTip);

  @Nullable
  public String getEmptyTip() {
    return mEmptyTip;
  }

  @NonNull
  public static BindingViewEmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil.getDefaultComponent() when no component is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BindingViewEmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (BindingViewEmptyContentBinding)DataBindingUtil.<BindingViewEmptyContentBinding>inflate(inflater, R.layout.binding_view_empty_content, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BindingViewEmptyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BindingViewEmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no root and no attaching, the caller has to add the root view to a parent.
    return (BindingViewEmptyContentBinding)DataBindingUtil.<BindingViewEmptyContentBinding>inflate(inflater, R.layout.binding_view_empty_content, null, false, bindingComponent);
  }

  public static BindingViewEmptyContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BindingViewEmptyContentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return (BindingViewEmptyContentBinding)bind(bindingComponent, view, R.layout.binding_view_empty_content);
  }
}
