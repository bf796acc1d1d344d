/*
 * Concrete binding for the empty-content layout. setEmptyTip stores the text, sets dirty bit 0x1
 * and requests a rebind, and executeBindings copies the text into tvEmptyTip when that bit or the
 * invalidate-all bit 0x2 is set. No observable fields are tracked, so onFieldChange has nothing to
 * react to.
 */
package com.seltarel.rmu.rfid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BindingViewEmptyContentBindingImpl extends BindingViewEmptyContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // 0x1: emptyTip, 0x2: everything invalidated
  private long mDirtyFlags = -1L;

  public BindingViewEmptyContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: index 0 is the root LinearLayout and index 1 is the TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private BindingViewEmptyContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Here the root is also the llEmptyContent field, so no separate root field is kept.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (TextView) bindings[1]
        );
    this.llEmptyContent.setTag(null);
    this.tvEmptyTip.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2, so the first pass writes emptyTip to the view even while it is still
    // null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 matches notifyPropertyChanged(2) in setEmptyTip and the id the base_view binding uses
    // for its own emptyTip.
    if (2 == variableId) {
      setEmptyTip((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setEmptyTip(@Nullable String EmptyTip) {
    this.mEmptyTip = EmptyTip;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears under one lock, so a setEmptyTip during the update sets a fresh bit and
    // triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String emptyTip = mEmptyTip;

    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.tvEmptyTip, emptyTip);
    }
  }
}
