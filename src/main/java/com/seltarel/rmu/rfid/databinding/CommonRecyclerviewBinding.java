/*
 * Typed access to the RecyclerView of R.layout.common_recyclerview. Every inflate overload ends in
 * DataBindingUtil.inflate and uses the default component when none is given. bind wraps a view
 * already inflated from that layout, and the concrete class finds the list by its id.
 */
package com.seltarel.rmu.rfid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltarel.rmu.rfid.R;

/**
 * Binding for R.layout.common_recyclerview: the list of the common list screens.
 */
public abstract class CommonRecyclerviewBinding extends ViewDataBinding {
  /**
   * The view with id recycler_view, set once in the constructor.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected CommonRecyclerviewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; with attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<CommonRecyclerviewBinding>inflate(inflater, R.layout.common_recyclerview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // There is no parent and no attachment, so no parent layout params are applied and the caller
    // must add the root itself.
    return DataBindingUtil.<CommonRecyclerviewBinding>inflate(inflater, R.layout.common_recyclerview, null, false, bindingComponent);
  }

  public static CommonRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommonRecyclerviewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Casts the result of the shared bind, which holds for views from common_recyclerview.
    return (CommonRecyclerviewBinding)bind(bindingComponent, view, R.layout.common_recyclerview);
  }
}
