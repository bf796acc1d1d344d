/*
 * Gives typed access to the five id-bearing views of the activity_bluetooth_list layout: a scan
 * button, two recycler views for paired and newly found devices, and a title label for each list.
 * Instances come from the static inflate and bind methods. Overloads without a component argument
 * forward DataBindingUtil's default component to their siblings, and only those siblings name the
 * layout id. The view references are final, so one binding serves one view tree for its whole
 * lifetime.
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
import android.widget.Button;
import android.widget.TextView;

import com.seltarel.rmu.rfid.R;

public abstract class ActivityBluetoothListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnScan;

  @NonNull
  public final RecyclerView newDevices;

  @NonNull
  public final RecyclerView pairedDevices;

  @NonNull
  public final TextView titleNewDevices;

  @NonNull
  public final TextView titlePairedDevices;

  /**
   * Views are taken in field-name order (btnScan, newDevices, pairedDevices, titleNewDevices,
   * titlePairedDevices), not layout order, so a subclass must reorder the views it finds to match.
   */
  protected ActivityBluetoothListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnScan, RecyclerView newDevices, RecyclerView pairedDevices,
      TextView titleNewDevices, TextView titlePairedDevices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScan = btnScan;
    this.newDevices = newDevices;
    this.pairedDevices = pairedDevices;
    this.titleNewDevices = titleNewDevices;
    this.titlePairedDevices = titlePairedDevices;
  }

  @NonNull
  public static ActivityBluetoothListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBluetoothListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityBluetoothListBinding>inflate(inflater, R.layout.activity_bluetooth_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBluetoothListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBluetoothListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with false gives a detached tree, and the caller must add the binding's root
    // to a hierarchy itself.
    return DataBindingUtil.<ActivityBluetoothListBinding>inflate(inflater, R.layout.activity_bluetooth_list, null, false, bindingComponent);
  }

  public static ActivityBluetoothListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBluetoothListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects view to be the root of a tree built from activity_bluetooth_list; the cast assumes
    // that layout maps to this type.
    return (ActivityBluetoothListBinding)bind(bindingComponent, view, R.layout.activity_bluetooth_list);
  }
}
