/*
 * Concrete binding for base_view that forwards work to its two nested bindings. setEmptyTip stores
 * the text and sets dirty bit 0x4; executeBindings then copies it into the empty-content binding
 * and runs both nested bindings on every pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach both children, so the group acts as one unit. A change reported by
 * a child through onFieldChange sets bit 0x1 or 0x2.
 */
package com.seltarel.rmu.rfid.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.seltarel.rmu.rfid.R;

public class BaseViewBindingImpl extends BaseViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five binding slots. Index 0 is the root, which includes the empty-content layout into slot 1
    // and the network-error layout into slot 2; fl_title and rl_container, found by id, fill slots
    // 3 and 4, as the constructor's casts expect.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"binding_view_empty_content", "binding_view_network_error"},
            new int[] {1, 2},
            new int[] {R.layout.binding_view_empty_content,
                R.layout.binding_view_network_error});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_title, 3);
    sViewsWithIds.put(R.id.rl_container, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  // 0x1: llEmptyContent, 0x2: llNetworkError, 0x4: emptyTip, 0x8: everything invalidated
  private long mDirtyFlags = -1L;

  public BaseViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private BaseViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The two local fields are the nested bindings, and they match ids 0 and 1 in onFieldChange.
    super(bindingComponent, root, 2
        , (FrameLayout) bindings[3]
        , (BindingViewEmptyContentBinding) bindings[1]
        , (BindingViewNetworkErrorBinding) bindings[2]
        , (RelativeLayout) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    // The children are invalidated too; without this their views would keep stale values after a
    // full refresh.
    llEmptyContent.invalidateAll();
    llNetworkError.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either child counts, even when this binding's own flags are clear.
    if (llEmptyContent.hasPendingBindings()) {
      return true;
    }
    if (llNetworkError.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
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
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    llEmptyContent.setLifecycleOwner(lifecycleOwner);
    llNetworkError.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids other than 0 and 1 report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeLlEmptyContent((BindingViewEmptyContentBinding) object, fieldId);
      case 1 :
        return onChangeLlNetworkError((BindingViewNetworkErrorBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLlEmptyContent(BindingViewEmptyContentBinding LlEmptyContent, int fieldId) {
    // Only field id 0 from the child sets a bit; other ids return false and leave the flags as
    // they are.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLlNetworkError(BindingViewNetworkErrorBinding LlNetworkError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String emptyTip = mEmptyTip;

    // Mask 0xc means emptyTip or invalidated. Example: setEmptyTip("x") leaves the flags at 0x4,
    // and 0x4 & 0xc is nonzero, so the child's setEmptyTip sets its own bit and executeBindingsOn
    // below applies the text.
    if ((dirtyFlags & 0xcL) != 0) {
        this.llEmptyContent.setEmptyTip(emptyTip);
    }
    // Runs on every pass; a child with nothing pending does no work.
    executeBindingsOn(llEmptyContent);
    executeBindingsOn(llNetworkError);
  }
}
