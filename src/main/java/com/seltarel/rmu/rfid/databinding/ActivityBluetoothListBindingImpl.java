/*
 * Implements the Bluetooth list binding by mapping the inflated tree once, in its constructor. It
 * keeps the root LinearLayout, hands the five id-bearing views to the superclass, and then marks
 * itself dirty. There are no variables or observed fields, so setVariable stores nothing and
 * onFieldChange always reports no change. executeBindings only clears the pending flag.
 */
package com.seltarel.rmu.rfid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltarel.rmu.rfid.R;

public class ActivityBluetoothListBindingImpl extends ActivityBluetoothListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order: first title, first list, second title, second list, and the
        // button at 5, with slot 0 kept for the root.
        sViewsWithIds.put(R.id.title_paired_devices, 1);
        sViewsWithIds.put(R.id.paired_devices, 2);
        sViewsWithIds.put(R.id.title_new_devices, 3);
        sViewsWithIds.put(R.id.new_devices, 4);
        sViewsWithIds.put(R.id.btn_scan, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBluetoothListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBluetoothListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked order: the superclass wants button, new list, paired list, new title and paired
        // title, so the slots passed are 5, 4, 2, 3 and 1. Swapping two slots of the same type,
        // such as 4 and 2, would still compile but would swap the two lists.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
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
