/*
 * Binding for the adapter_simple_list_item layout. It exposes the item's TextView and two bindable
 * values, a chosen flag and an info string. Their setters are abstract, so the Impl subclass
 * stores each value and schedules a rebind. Every static inflate and bind overload ends in
 * DataBindingUtil with the same layout id, and uses the default binding component when none is
 * passed.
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
import android.widget.TextView;

import com.common.app.R;

public abstract class AdapterSimpleListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * Stays false until setIsChosed runs; the getter only returns the stored value and triggers no
   * rebind.
   */
  @Bindable
  protected boolean mIsChosed;

  /**
   * Stays null until setInfo runs.
   */
  @Bindable
  protected String mInfo;

  /**
   * The Impl passes 0 for localFieldCount, so this binding watches no observable fields.
   */
  protected AdapterSimpleListItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , TextView tvContent) {
    super(bindingComponent, root, localFieldCount);
    this.tvContent = tvContent;
  }

  public abstract void setIsChosed(boolean isChosed);

  public boolean getIsChosed() {
    return mIsChosed;
  }

  public abstract void setInfo(@Nullable String info);

  @Nullable
  public String getInfo() {
    return mInfo;
  }

  @NonNull
  public static AdapterSimpleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent(), so a globally
    // set component still applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterSimpleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return (AdapterSimpleListItemBinding)DataBindingUtil.<AdapterSimpleListItemBinding>inflate(inflater, R.layout.adapter_simple_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdapterSimpleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterSimpleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no root and no attaching, the caller has to add getRoot() to a parent itself.
    return (AdapterSimpleListItemBinding)DataBindingUtil.<AdapterSimpleListItemBinding>inflate(inflater, R.layout.adapter_simple_list_item, null, false, bindingComponent);
  }

  public static AdapterSimpleListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterSimpleListItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view of this layout that is already inflated, instead of inflating a new one.
    return (AdapterSimpleListItemBinding)bind(bindingComponent, view, R.layout.adapter_simple_list_item);
  }
}
