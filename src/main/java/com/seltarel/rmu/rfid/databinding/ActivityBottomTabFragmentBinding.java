/*
 * Gives typed access to the tab host, its tab strip and its content frame in the
 * activity_bottom_tab_fragment layout. Callers get an instance from the static inflate methods,
 * which build the layout, or from the bind methods, which wrap a tree already built from it.
 * Overloads without a component argument pass DataBindingUtil's default component on to their
 * siblings, and only those siblings name the layout id.
 */
package com.seltarel.rmu.rfid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTabHost;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TabWidget;

import com.seltarel.rmu.rfid.R;

public abstract class ActivityBottomTabFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FragmentTabHost tabHost;

  /**
   * tabcontent and tabs are mapped from framework ids rather than app ids, because TabHost finds
   * its content frame and TabWidget by android.R.id.tabcontent and android.R.id.tabs.
   */
  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final TabWidget tabs;

  /**
   * Views are taken as host, content frame, strip; a subclass must pass them in that order
   * whatever their order in the layout.
   */
  protected ActivityBottomTabFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FragmentTabHost tabHost, FrameLayout tabcontent, TabWidget tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabHost = tabHost;
    this.tabcontent = tabcontent;
    this.tabs = tabs;
  }

  @NonNull
  public static ActivityBottomTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBottomTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityBottomTabFragmentBinding>inflate(inflater, R.layout.activity_bottom_tab_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBottomTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBottomTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with false leaves the tree detached, so the caller must place the binding's
    // root in a hierarchy itself.
    return DataBindingUtil.<ActivityBottomTabFragmentBinding>inflate(inflater, R.layout.activity_bottom_tab_fragment, null, false, bindingComponent);
  }

  public static ActivityBottomTabFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBottomTabFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityBottomTabFragmentBinding)bind(bindingComponent, view, R.layout.activity_bottom_tab_fragment);
  }
}
