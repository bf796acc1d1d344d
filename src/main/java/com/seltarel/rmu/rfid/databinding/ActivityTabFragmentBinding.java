/*
 * Gives typed access to the content frame, tab host and tab strip of the activity_tab_fragment
 * layout. Static inflate methods build the layout and return the binding, while bind methods wrap
 * a tree already built from it. Overloads lacking a component argument forward DataBindingUtil's
 * default component, so only the overloads that take one name the layout id.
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

public abstract class ActivityTabFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final FragmentTabHost tabhost;

  @NonNull
  public final TabWidget tabs;

  /**
   * Views are taken in field-name order: content frame first, then host, then strip. A subclass
   * must pass them this way even though the host maps to an earlier slot than the other two.
   */
  protected ActivityTabFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout tabcontent, FragmentTabHost tabhost, TabWidget tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
    this.tabs = tabs;
  }

  @NonNull
  public static ActivityTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityTabFragmentBinding>inflate(inflater, R.layout.activity_tab_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with false returns a detached tree, and the caller must add its root to a
    // hierarchy.
    return DataBindingUtil.<ActivityTabFragmentBinding>inflate(inflater, R.layout.activity_tab_fragment, null, false, bindingComponent);
  }

  public static ActivityTabFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTabFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only if view was built from activity_tab_fragment.
    return (ActivityTabFragmentBinding)bind(bindingComponent, view, R.layout.activity_tab_fragment);
  }
}
