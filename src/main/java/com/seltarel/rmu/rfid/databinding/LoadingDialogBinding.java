/*
 * Typed binding for the loading dialog layout, exposing its ProgressBar and the TextView that
 * carries the message. It declares no bindable variables, so callers write the message themselves
 * through tvLoadingText. All inflate and bind overloads route to DataBindingUtil with
 * R.layout.loading_dialog, and those without a component fall back to the default component.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.seltarel.rmu.rfid.R;

/**
 * Binding for R.layout.loading_dialog: the loading dialog's spinner and its text.
 */
public abstract class LoadingDialogBinding extends ViewDataBinding {
  /**
   * Final and set once from the mapped views, like tvLoadingText below.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLoadingText;

  /**
   * The views arrive already located by the concrete subclass; this constructor only keeps them.
   */
  protected LoadingDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, TextView tvLoadingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvLoadingText = tvLoadingText;
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot true the layout is added to that parent; with false the
   * parent only supplies layout parameters.
   */
  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LoadingDialogBinding>inflate(inflater, R.layout.loading_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LoadingDialogBinding>inflate(inflater, R.layout.loading_dialog, null, false, bindingComponent);
  }

  /**
   * Expects a view inflated from loading_dialog; the result is cast to this type.
   */
  public static LoadingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LoadingDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LoadingDialogBinding)bind(bindingComponent, view, R.layout.loading_dialog);
  }
}
