/*
 * Binds the splash layout, which has no variables and no bound expressions. The binding still runs
 * the usual dirty-flag cycle, so hasPendingBindings() reports true until the first
 * executeBindings() clears the flags.
 */
package com.brarinor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class FragmentSplashBindingImpl extends FragmentSplashBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // img_logo takes slot 1 of the 2-slot array; slot 0 is the root FrameLayout.
        sViewsWithIds.put(com.brarinor.R.id.img_logo, 1);
    }

    public FragmentSplashBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((FrameLayout) bindings[0]).setTag(null);
        // Lets a later lookup from the root view return this instance.
        root.setTag(com.brarinor.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The bit is only a marker, because executeBindings() has nothing to apply.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, and it ends hasPendingBindings() returning
            // true.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll() reduces it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
