/*
 * Implements the bottom tab binding by mapping the inflated tree once, in its constructor. The
 * root RelativeLayout goes to slot 0, then come the tab host, content frame and tab strip, which
 * are passed on to the superclass. Only a dirty flag is kept: with no variables or observed
 * fields, each binding pass just clears it.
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
import android.widget.RelativeLayout;
import android.widget.TabWidget;

import com.seltarel.rmu.rfid.R;

public class ActivityBottomTabFragmentBindingImpl extends ActivityBottomTabFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_host, 1);
        // Framework ids are mapped like app ids; the content frame takes slot 2 and the strip slot
        // 3.
        sViewsWithIds.put(android.R.id.tabcontent, 2);
        sViewsWithIds.put(android.R.id.tabs, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityBottomTabFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus the host, content frame and strip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBottomTabFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 already line up with the superclass order of host, content frame and
        // strip, so no reordering is needed here.
        super(bindingComponent, root, 0
            , (FragmentTabHost) bindings[1]
            , (FrameLayout) bindings[2]
            , (TabWidget) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations before the next frame cost only one pass.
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
