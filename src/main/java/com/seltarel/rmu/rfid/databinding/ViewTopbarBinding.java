/*
 * Declares the typed handle for the view_topbar layout: ten non-null view references and a
 * bindable title, with static factories that inflate the layout or attach to an existing view.
 * Each factory passes R.layout.view_topbar to DataBindingUtil.inflate or ViewDataBinding.bind and
 * casts what comes back to this type. setTitle is abstract, and the subclass fills mTitle and
 * schedules the text update. getTitle only returns the stored field.
 */
package com.seltarel.rmu.rfid.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltarel.rmu.rfid.R;

public abstract class ViewTopbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivMiddle;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvRight;

  @Bindable
  protected String mTitle;

  /**
   * Called only by subclasses with views already resolved from the inflated tree. Each final field
   * is assigned here once.
   */
  protected ViewTopbarBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLeft, ImageView ivMiddle, ImageView ivRight,
      LinearLayout llLeft, LinearLayout llMiddle, LinearLayout llRight, Toolbar toolbar,
      TextView tvLeft, TextView tvMiddle, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivMiddle = ivMiddle;
    this.ivRight = ivRight;
    this.llLeft = llLeft;
    this.llMiddle = llMiddle;
    this.llRight = llRight;
    this.toolbar = toolbar;
    this.tvLeft = tvLeft;
    this.tvMiddle = tvMiddle;
    this.tvRight = tvRight;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ViewTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component for binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // If attachToRoot is false, root only lends layout parameters, and the caller must add the
    // returned root view.
    return (ViewTopbarBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_topbar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is used, so the root gets layout parameters only when it is later added to a
    // container.
    return (ViewTopbarBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_topbar, null, false, component);
  }

  public static ViewTopbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewTopbarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Reuses or creates a binding for view through ViewDataBinding.bind with this layout's id. The
    // view should therefore be the root of a view_topbar layout.
    return (ViewTopbarBinding)bind(component, view, R.layout.view_topbar);
  }
}
