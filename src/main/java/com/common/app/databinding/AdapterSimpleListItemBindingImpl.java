/*
 * Concrete binding for the list item. mapBindings finds the root LinearLayout and the TextView,
 * and each setter records its change as a bit in mDirtyFlags before requesting a rebind.
 * executeBindings later reads and clears those bits and updates only what they cover. The chosen
 * flag selects the text colour and background: blue text on a white rounded shape when chosen,
 * main text on a transparent shape otherwise. The info string becomes the text. Bit 0x1 marks the
 * chosen flag, 0x2 the info, and 0x4 a full invalidate.
 */
package com.common.app.databinding;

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

import com.common.app.BR;
import com.common.app.R;

public class AdapterSimpleListItemBindingImpl extends AdapterSimpleListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public AdapterSimpleListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 2 is the number of views to collect: the root at index 0 and the TextView at index
    // 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private AdapterSimpleListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (TextView) bindings[1]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the binding tags that mapBindings used to find these views.
    this.mboundView0.setTag(null);
    this.tvContent.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first pass applies the defaults, false and null, to the
    // view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR, which replaces the all-ones starting value with just the
        // full-invalidate bit.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The isChosed value has to be a non-null Boolean because it is unboxed. An unknown id returns
    // false so the caller can tell that this layout lacks the variable.
    if (BR.isChosed == variableId) {
      setIsChosed((Boolean) variable);
    }
    else if (BR.info == variableId) {
      setInfo((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsChosed(boolean IsChosed) {
    this.mIsChosed = IsChosed;
    synchronized(this) {
      // The bit is ORed under the same lock that executeBindings takes, so a bit set by a
      // concurrent setter is not lost.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding, as an Observable, that the property changed; the actual
    // view update waits for the rebind.
    notifyPropertyChanged(BR.isChosed);
    super.requestRebind();
  }
  @Override
  public void setInfo(@Nullable String Info) {
    this.mInfo = Info;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.info);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared in one locked step, so a setter that runs after this
      // point marks bits for the next pass instead of this one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isChosed = mIsChosed;
    java.lang.String info = mInfo;

    int tvContentTextColor = 0;
    Drawable tvContentBackground = null;
    // 0x5 is the chosen bit 0x1 or the full bit 0x4. For example, after only setInfo the flags are
    // 0x2: 0x2 & 0x5 is 0, so colour and background stay untouched, and 0x2 & 0x6 is 2, so only
    // the text is rewritten.
    if ((dirtyFlags & 0x5L) != 0) {
      if((dirtyFlags & 0x5L) != 0) {
        if(isChosed) {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
        }
      }
      if(isChosed) {
          // The resource is resolved through the TextView's own context.
          tvContentTextColor = getColorFromResource(tvContent, R.color.text_color_blue);
      }
      else {
          tvContentTextColor = getColorFromResource(tvContent, R.color.text_color_main);
      }
      if(isChosed) {
          tvContentBackground = getDrawableFromResource(tvContent, R.drawable.shape_round_corner_rectangle_white);
      }
      else {
          tvContentBackground = getDrawableFromResource(tvContent, R.drawable.shape_round_corner_rectangle_transparent);
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        ViewBindingAdapter.setBackground(this.tvContent, tvContentBackground);
        this.tvContent.setTextColor(tvContentTextColor);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.tvContent, info);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
