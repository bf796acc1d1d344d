/*
 * Binds the device-entry page's four cards to one shared click listener. The public constructor
 * maps the tagged views into a five-slot array, hands the cards to the parent binding, clears
 * their tags and marks everything dirty. setClickListener stores the listener, sets bit 0x1 and
 * asks for a rebind; executeBindings later takes and clears the bits under the object's lock and
 * installs the same listener on all four cards. Because every card shares one listener, that
 * listener has to tell the cards apart by the view it is given.
 */
package com.seltarel.rmu.rfid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class FragmentDeviceEntryBindingImpl extends FragmentDeviceEntryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // 0x1: clickListener, 0x2: everything invalidated
  private long mDirtyFlags = -1L;

  public FragmentDeviceEntryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slot 0 is the root; the four cards carry the tags binding_1 to binding_4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentDeviceEntryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the parent constructor's parameter order, not slot order, so slot 4 is
    // passed before slot 3; reordering them would put the wrong view behind a field.
    super(bindingComponent, root, 0
        , (CardView) bindings[1]
        , (CardView) bindings[2]
        , (CardView) bindings[4]
        , (CardView) bindings[3]
        );
    // The tags were only needed by mapBindings to place each view in its slot, so they are cleared
    // once the views are held in fields.
    this.cvConnectBluetooth.setTag(null);
    this.cvDeviceCheck.setTag(null);
    this.cvFixDevice.setTag(null);
    this.cvInventoryRead.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // invalidateAll sets the invalidate-all bit, so the first executeBindings installs the
    // listener on every card even if it is still null.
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
    // Variable id 5 is the only one this layout takes; any other id leaves everything untouched
    // and returns false, so the caller learns the variable does not belong here.
    if (5 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed inside the lock, and only then is mClickListener read; a
    // listener set during this pass is either picked up now or leaves a fresh bit for the next
    // pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;

    // 0x3 = clickListener (0x1) | everything (0x2)
    if ((dirtyFlags & 0x3L) != 0) {
        this.cvConnectBluetooth.setOnClickListener(clickListener);
        this.cvDeviceCheck.setOnClickListener(clickListener);
        this.cvFixDevice.setOnClickListener(clickListener);
        this.cvInventoryRead.setOnClickListener(clickListener);
    }
  }
}
