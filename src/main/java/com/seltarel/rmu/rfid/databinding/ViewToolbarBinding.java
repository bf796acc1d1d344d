/*
 * Typed handle for the view_toolbar layout, exposing its single ToolBarTop child and no bindable
 * variables. All static inflate and bind overloads resolve to R.layout.view_toolbar and cast the
 * result. The shorter overloads supply DataBindingUtil's default component, and use no parent with
 * attachToRoot false where no parent is given.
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

import com.common.app.ui.bar.ToolBarTop;
import com.seltarel.rmu.rfid.R;

public abstract class ViewToolbarBinding extends ViewDataBinding {
  /**
   * Non-null and assigned once in the constructor from the inflated tree.
   */
  @NonNull
  public final ToolBarTop toolbarTop;

  protected ViewToolbarBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ToolBarTop toolbarTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarTop = toolbarTop;
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only lends layout parameters, and the caller adds the returned
    // root view itself.
    return (ViewToolbarBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ViewToolbarBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_toolbar, null, false, component);
  }

  public static ViewToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewToolbarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // view should be the root of an inflated view_toolbar layout, since the result is cast to this
    // type.
    return (ViewToolbarBinding)bind(component, view, R.layout.view_toolbar);
  }
}
