/*
 * Abstract data binding for the adapter_simple_list_item layout, holding its tvContent view and
 * two bindable values, isChosed and info. The setters are abstract so a subclass can mark each
 * value dirty and refresh the view, while the getters only read the protected fields. The static
 * inflate overloads inflate the layout through DataBindingUtil, and the bind overloads wrap a view
 * that is already inflated; overloads without a binding component use DataBindingUtil's default
 * one.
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

public abstract class AdapterSimpleListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * Set only through the subclass's setIsChosed; assigning the field directly changes no view,
   * because no dirty bit or rebind follows.
   */
  @Bindable
  protected boolean mIsChosed;

  @Bindable
  protected String mInfo;

  protected AdapterSimpleListItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  public abstract void setIsChosed(boolean isChosed);

  public boolean getIsChosed() {
    return this.mIsChosed;
  }

  public abstract void setInfo(@Nullable String info);

  @Nullable
  public String getInfo() {
    return this.mInfo;
  }

  @NonNull
  public static AdapterSimpleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterSimpleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The generic type only types the result; the layout id decides which binding DataBindingUtil
    // builds.
    return DataBindingUtil.<AdapterSimpleListItemBinding>inflate(inflater, R.layout.adapter_simple_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdapterSimpleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterSimpleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and attachToRoot false, so the root comes back detached and the caller
    // must add it to a parent.
    return DataBindingUtil.<AdapterSimpleListItemBinding>inflate(inflater, R.layout.adapter_simple_list_item, null, false, bindingComponent);
  }

  public static AdapterSimpleListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterSimpleListItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The inherited static bind builds the binding for this layout id around the given view, and
    // the result is cast to this type.
    return (AdapterSimpleListItemBinding)bind(bindingComponent, view, R.layout.adapter_simple_list_item);
  }
}
