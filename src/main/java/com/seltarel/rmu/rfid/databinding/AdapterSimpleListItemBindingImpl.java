/*
 * Concrete binding for the simple list item. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind, and executeBindings later reads and clears those bits and
 * updates only the views they affect. Bit 0x1 is isChosed, 0x2 is info, and 0x4 is set by
 * invalidateAll to force every update. isChosed picks both the text color and the background of
 * tvContent, and info becomes its text.
 */
package com.seltarel.rmu.rfid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltarel.rmu.rfid.R;

public class AdapterSimpleListItemBindingImpl extends AdapterSimpleListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // 0x1: isChosed, 0x2: info, 0x4: everything invalidated
  private long mDirtyFlags = -1L;

  public AdapterSimpleListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects two views: index 0 is the root LinearLayout and index 1 is the TextView
    // handed up as tvContent.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private AdapterSimpleListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means nothing observable is tracked, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvContent.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value with 0x4, so the first executeBindings applies both
    // values, even the default false and null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    if (1 == variableId) {
      // These variable ids must match the ones given to notifyPropertyChanged in the setters; a
      // null value for id 1 throws when it is unboxed to boolean.
      setIsChosed((boolean) variable);
    }
    else if (6 == variableId) {
      setInfo((String) variable);
    }
    else {
      // Unknown ids leave the binding unchanged and return false.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setIsChosed(boolean IsChosed) {
    this.mIsChosed = IsChosed;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setInfo(@Nullable String Info) {
    this.mInfo = Info;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setter that runs during the update sets bits in the
    // cleared field and gets its own rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isChosed = mIsChosed;
    java.lang.String info = mInfo;
    int tvContentColor = 0;
    Drawable tvContentViewBackground = null;

    // Mask 0x5 means isChosed or invalidated. Example: after only setInfo the flags are 0x2, and
    // 0x2 & 0x5 is 0, so color and background keep their values; 0x2 & 0x6 is 2, so the text is
    // set.
    if ((dirtyFlags & 0x5L) != 0) {
        if (isChosed) {
        tvContentColor = getColorFromResource(tvContent, R.color.text_color_blue);
        }
        else {
        tvContentColor = getColorFromResource(tvContent, R.color.text_color_main);
        }

        if (isChosed) {
        tvContentViewBackground = getDrawableFromResource(tvContent, R.drawable.shape_round_corner_rectangle_white);
        }
        else {
        tvContentViewBackground = getDrawableFromResource(tvContent, R.drawable.shape_round_corner_rectangle_transparent);
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        ViewBindingAdapter.setBackground(this.tvContent, tvContentViewBackground);
        this.tvContent.setTextColor(tvContentColor);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.tvContent, info);
    }
  }
}
