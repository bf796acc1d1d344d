/*
 * Typed access to the home page layout's four cards, plus one bindable click listener variable.
 * Every inflate overload ends in DataBindingUtil.inflate and uses the default component when none
 * is given. bind wraps an existing view from R.layout.fragment_device_entry. The concrete subclass
 * implements setClickListener, while the getter here only returns the stored value.
 */
package com.seltarel.rmu.rfid.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltarel.rmu.rfid.R;

/**
 * Binding for R.layout.fragment_device_entry: the four cards of the home page, all sharing one
 * click listener.
 */
public abstract class FragmentDeviceEntryBinding extends ViewDataBinding {
  /**
   * All four card fields are set once in the constructor and never change afterwards.
   */
  @NonNull
  public final CardView cvConnectBluetooth;

  @NonNull
  public final CardView cvDeviceCheck;

  @NonNull
  public final CardView cvFixDevice;

  @NonNull
  public final CardView cvInventoryRead;

  /**
   * Backing field of the listener variable; getClickListener returns whatever is stored here,
   * which is null at first.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected FragmentDeviceEntryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CardView cvConnectBluetooth, CardView cvDeviceCheck,
      CardView cvFixDevice, CardView cvInventoryRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvConnectBluetooth = cvConnectBluetooth;
    this.cvDeviceCheck = cvDeviceCheck;
    this.cvFixDevice = cvFixDevice;
    this.cvInventoryRead = cvInventoryRead;
  }

  /**
   * Implemented by the concrete binding class; the annotation allows null.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return this.mClickListener;
  }

  @NonNull
  public static FragmentDeviceEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; attachToRoot works as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentDeviceEntryBinding>inflate(inflater, R.layout.fragment_device_entry, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentDeviceEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attachment, so the caller adds the returned root to its own hierarchy.
    return DataBindingUtil.<FragmentDeviceEntryBinding>inflate(inflater, R.layout.fragment_device_entry, null, false, bindingComponent);
  }

  public static FragmentDeviceEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDeviceEntryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Casts the result of the shared bind, so the view must come from fragment_device_entry.
    return (FragmentDeviceEntryBinding)bind(bindingComponent, view, R.layout.fragment_device_entry);
  }
}
