/*
 * Abstract data binding for the binding_view_empty_content layout, giving access to its root
 * LinearLayout and the tvEmptyTip TextView and holding one bindable value, emptyTip. The setter is
 * abstract so a subclass can mark the value dirty and push it into tvEmptyTip, while the getter
 * just reads the field. Static inflate overloads inflate the layout through DataBindingUtil, and
 * bind overloads wrap a view that already has it; each uses the default binding component when
 * none is given.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltarel.rmu.rfid.R;

public abstract class BindingViewEmptyContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmptyContent;

  @NonNull
  public final TextView tvEmptyTip;

  /**
   * Written by the subclass's setter together with a dirty bit; setting the field directly would
   * not refresh tvEmptyTip.
   */
  @Bindable
  protected String mEmptyTip;

  protected BindingViewEmptyContentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llEmptyContent, TextView tvEmptyTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyContent = llEmptyContent;
    this.tvEmptyTip = tvEmptyTip;
  }

  /**
   * Inside base_view, the parent binding calls this to forward its own emptyTip.
   */
  public abstract void setEmptyTip(@Nullable String emptyTip);

  @Nullable
  public String getEmptyTip() {
    return this.mEmptyTip;
  }

  @NonNull
  public static BindingViewEmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BindingViewEmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<BindingViewEmptyContentBinding>inflate(inflater, R.layout.binding_view_empty_content, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BindingViewEmptyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BindingViewEmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Null parent and attachToRoot false, so the caller must attach the returned root itself.
    return DataBindingUtil.<BindingViewEmptyContentBinding>inflate(inflater, R.layout.binding_view_empty_content, null, false, bindingComponent);
  }

  public static BindingViewEmptyContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BindingViewEmptyContentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (BindingViewEmptyContentBinding)bind(bindingComponent, view, R.layout.binding_view_empty_content);
  }
}
