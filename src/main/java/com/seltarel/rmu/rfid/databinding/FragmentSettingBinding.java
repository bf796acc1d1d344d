/*
 * Declares the typed binding for the settings layout: the version TextView, the two bindable
 * values and the static factories. Every inflate and bind overload ends in DataBindingUtil with
 * R.layout.fragment_setting, which builds the concrete subclass. The setters are abstract, so the
 * subclass decides which views each value refreshes. The getters return whatever was last stored,
 * null until a setter runs.
 */
package com.seltarel.rmu.rfid.databinding;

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

import com.seltarel.rmu.rfid.R;

/**
 * Binding for R.layout.fragment_setting: the version text and the page's click listener.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped views, so it refers to the same view for the
   * binding's whole life.
   */
  @NonNull
  public final TextView tvVersion;

  @Bindable
  protected String mVersion;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for this binding.
   */
  protected FragmentSettingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVersion = tvVersion;
  }

  public abstract void setVersion(@Nullable String version);

  @Nullable
  public String getVersion() {
    return this.mVersion;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return this.mClickListener;
  }

  /**
   * Overloads without a component use DataBindingUtil.getDefaultComponent(), so any globally set
   * component still applies.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentSettingBinding>inflate(inflater, R.layout.fragment_setting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with attachToRoot false means the returned root is attached nowhere; the caller
   * must add it to a view group.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentSettingBinding>inflate(inflater, R.layout.fragment_setting, null, false, bindingComponent);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Meant for a view already inflated from fragment_setting; the result is cast to this type.
   */
  public static FragmentSettingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentSettingBinding)bind(bindingComponent, view, R.layout.fragment_setting);
  }
}
