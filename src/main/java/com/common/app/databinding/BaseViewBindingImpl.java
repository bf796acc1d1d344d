/*
 * Concrete base_view binding that runs itself and its two child bindings as one tree. The static
 * tables tell mapBindings that the root LinearLayout in slot 0 includes the empty-content and
 * network-error layouts in slots 1 and 2. They also place fl_title and rl_container in slots 3 and
 * 4. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass on to both
 * children. Bits 0x1 and 0x2 mark a child change, 0x4 the empty tip, and 0x8 a full invalidate.
 */
package com.common.app.databinding;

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

import com.common.app.BR;
import com.common.app.R;

public class BaseViewBindingImpl extends BaseViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized 5 to match the five binding slots.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Index 0 means these includes sit inside the root view. The include names, slot numbers and
    // layout ids are parallel arrays, so their orders must match.
    sIncludes.setIncludes(0, 
        new String[] {"binding_view_empty_content", "binding_view_network_error"},
        new int[] {1, 2},
        new int[] {R.layout.binding_view_empty_content,
        R.layout.binding_view_network_error});
    sViewsWithIds = new SparseIntArray();
    // These views have ids but no expressions, and they still get slots so that they can be
    // exposed as fields.
    sViewsWithIds.put(R.id.fl_title, 3);
    sViewsWithIds.put(R.id.rl_container, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public BaseViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private BaseViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The two observed local fields are index 0 for llEmptyContent and index 1 for llNetworkError,
    // which matches the cases in onFieldChange.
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
        // Only this binding's own bit is set here; the children are invalidated separately just
        // below.
        mDirtyFlags = 0x8L;
    }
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
    // Bindings are pending if this binding or either child still has work.
    if (llEmptyContent.hasPendingBindings()) {
        return true;
    }
    if (llNetworkError.hasPendingBindings()) {
        return true;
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
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.emptyTip);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The children get the same lifecycle owner as this binding.
    llEmptyContent.setLifecycleOwner(lifecycleOwner);
    llNetworkError.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId follows the constructor's order; any other id is ignored with false.
    switch (localFieldId) {
      case 0 :
        return onChangeLlEmptyContent((BindingViewEmptyContentBinding) object, fieldId);
      case 1 :
        return onChangeLlNetworkError((BindingViewNetworkErrorBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLlEmptyContent(BindingViewEmptyContentBinding LlEmptyContent, int fieldId) {
    // Only a whole-child change, BR._all, sets a bit; a change to a single field of the child
    // returns false and marks nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeLlNetworkError(BindingViewNetworkErrorBinding LlNetworkError, int fieldId) {
    if (fieldId == BR._all) {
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

    // 0xc is the tip bit 0x4 or the full bit 0x8. After setEmptyTip alone the flags are 0x4, so
    // the tip is pushed to the child, while the child bits 0x1 and 0x2 do not push it.
    if ((dirtyFlags & 0xcL) != 0) {
        this.llEmptyContent.setEmptyTip(emptyTip);
    }
    // Runs each child's pending bindings inside this pass, so the tip copied above reaches the
    // child's TextView in the same frame.
    executeBindingsOn(llEmptyContent);
    executeBindingsOn(llNetworkError);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
