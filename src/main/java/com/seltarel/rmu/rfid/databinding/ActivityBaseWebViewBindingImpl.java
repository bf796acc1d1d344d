/*
 * Implements the web view binding by mapping the inflated tree once, in its constructor. The root
 * RelativeLayout lands at slot 0 and the web view at slot 1, and then the binding marks itself
 * dirty. The layout has no variables or observed fields, so the dirty flag only records that a
 * pass is pending; executeBindings clears it and updates no view.
 */
package com.seltarel.rmu.rfid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.seltarel.rmu.rfid.R;

public class ActivityBaseWebViewBindingImpl extends ActivityBaseWebViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the array that mapBindings fills is reserved for the view with id wv_view;
        // slot 0 always holds the root.
        sViewsWithIds.put(R.id.wv_view, 1);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityBaseWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes that array: the root plus the one web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityBaseWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (WebView) bindings[1]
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
            // The flags are read and zeroed under the same lock that invalidateAll uses, so an
            // invalidation arriving after this point is kept for the next pass rather than wiped.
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
