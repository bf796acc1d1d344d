/*
 * Abstract data binding for the base_view layout. It exposes a title FrameLayout, a RelativeLayout
 * container and two nested bindings, one for an empty-content view and one for a network-error
 * view, plus one bindable value, emptyTip. Its setter is abstract so a subclass can mark the value
 * dirty and pass it on to the nested empty-content binding. Static inflate and bind overloads
 * create or wrap the base_view layout through DataBindingUtil, falling back to the default binding
 * component where none is given.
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
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.seltarel.rmu.rfid.R;

public abstract class BaseViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTitle;

  /**
   * This is the binding of an included layout rather than a plain view, and its own values are set
   * through it.
   */
  @NonNull
  public final BindingViewEmptyContentBinding llEmptyContent;

  @NonNull
  public final BindingViewNetworkErrorBinding llNetworkError;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * Kept here and copied into llEmptyContent when the subclass executes its bindings; changing it
   * here alone updates no view.
   */
  @Bindable
  protected String mEmptyTip;

  protected BaseViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTitle, BindingViewEmptyContentBinding llEmptyContent,
      BindingViewNetworkErrorBinding llNetworkError, RelativeLayout rlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTitle = flTitle;
    this.llEmptyContent = llEmptyContent;
    // Each nested binding is registered with this one as its container right after assignment, so
    // the children's rebind requests are driven through this parent.
    setContainedBinding(this.llEmptyContent);
    this.llNetworkError = llNetworkError;
    setContainedBinding(this.llNetworkError);
    this.rlContainer = rlContainer;
  }

  public abstract void setEmptyTip(@Nullable String emptyTip);

  @Nullable
  public String getEmptyTip() {
    return this.mEmptyTip;
  }

  @NonNull
  public static BaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<BaseViewBinding>inflate(inflater, R.layout.base_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Null parent and attachToRoot false mean the root comes back detached.
    return DataBindingUtil.<BaseViewBinding>inflate(inflater, R.layout.base_view, null, false, bindingComponent);
  }

  public static BaseViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BaseViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (BaseViewBinding)bind(bindingComponent, view, R.layout.base_view);
  }
}
