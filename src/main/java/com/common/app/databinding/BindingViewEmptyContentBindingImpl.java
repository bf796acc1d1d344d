/*
 * Concrete empty-content binding. mapBindings supplies the root LinearLayout and the tip TextView;
 * setEmptyTip marks bit 0x1 and requests a rebind, and invalidateAll marks bit 0x2.
 * executeBindings copies the tip into the TextView when either bit is set. When used as
 * BaseViewBindingImpl's included child, its rebind requests go to that parent, which runs them
 * inside its own pass.
 */
package com.common.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.app.BR;

public class BindingViewEmptyContentBindingImpl extends BindingViewEmptyContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public BindingViewEmptyContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 2 covers the root at index 0 and the TextView at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private BindingViewEmptyContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[0]
      , (TextView) bindings[1]
      );
    // The root here is the llEmptyContent field itself, so no separate root field is kept.
    this.llEmptyContent.setTag(null);
    this.tvEmptyTip.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with just the full-invalidate bit.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.emptyTip == variableId) {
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
      // Set under the lock that executeBindings uses to read and clear the flags, so the bit is
      // not lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.emptyTip);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // A setEmptyTip call after this swap lands in the next pass.
      mDirtyFlags = 0;
    }
    java.lang.String emptyTip = mEmptyTip;
    // 0x3 is the tip bit or the full bit; e.g. right after construction the flags are 0x2, so the
    // TextView gets the current tip, null until one is set.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.tvEmptyTip, emptyTip);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With 0 observed local fields there is nothing to react to, so every change reports false.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): emptyTip
    flag mapping end*/
}
