/*
 * Implements the tab fragment binding by mapping the inflated tree once, in its constructor. The
 * root LinearLayout goes to slot 0, the tab host to 1, the strip to 2 and the content frame to 3.
 * There are no variables or observed fields, so the binding keeps only a pending flag, which each
 * pass clears without touching a view.
 */
package com.seltarel.rmu.rfid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTabHost;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabWidget;

import com.seltarel.rmu.rfid.R;

public class ActivityTabFragmentBindingImpl extends ActivityTabFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabhost, 1);
        sViewsWithIds.put(android.R.id.tabs, 2);
        sViewsWithIds.put(android.R.id.tabcontent, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityTabFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTabFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked order: the superclass takes content frame, host and strip, so slots 3, 1 and 2
        // are passed. Here the strip and content frame sit in the reverse slots from the bottom
        // tab binding.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (FragmentTabHost) bindings[1]
            , (TabWidget) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen under one lock, so an invalidateAll racing with this
        // pass is not erased after it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
