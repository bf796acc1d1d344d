/*
 * Binds the settings layout: the version string goes to tvVersion through TextViewBindingAdapter,
 * while the click listener is only stored. setVersion keeps the value, sets bit 0x1, notifies
 * property 4 and requests a rebind. executeBindings takes and clears the flags under the lock and
 * writes the text only when bit 0x1 or 0x2 is set. The constructor's invalidateAll makes sure the
 * text is written on the first pass.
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

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // 0x1: version, 0x2: everything invalidated; clickListener is bound to no view
  private long mDirtyFlags = -1L;

  public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 is the version text; slot 0, the root LinearLayout, is kept in a private field
    // instead.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvVersion.setTag(null);
    setRootTag(root);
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
    // Ids 4 and 5 are the version and the click listener; a value of the wrong type fails the cast
    // with a ClassCastException, and any other id returns false.
    if (4 == variableId) {
      setVersion((String) variable);
    }
    else if (5 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setVersion(@Nullable String Version) {
    this.mVersion = Version;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    // Only the field changes: no dirty bit, no notification and no rebind, so nothing on screen
    // moves and the value is just returned by getClickListener.
    this.mClickListener = ClickListener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // mVersion is read after the flags are cleared, so a version set during this pass either shows
    // now or leaves a bit for another pass.
    java.lang.String version = mVersion;

    // 0x3 = version (0x1) | everything (0x2)
    if ((dirtyFlags & 0x3L) != 0) {
        // Example: setVersion("1.2") leaves the flags at 0x1, and 0x1 & 0x3 is non-zero, so the
        // text becomes "1.2"; a pass with flags 0 leaves the text alone.
        TextViewBindingAdapter.setText(this.tvVersion, version);
    }
  }
}
