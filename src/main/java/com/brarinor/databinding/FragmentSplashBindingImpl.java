package com.brarinor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

/**
 * Finds only the root (slot 0) and img_logo (slot 1), and keeps neither as a field.
 */
public final class FragmentSplashBindingImpl extends FragmentSplashBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.brarinor.R.id.img_logo, 1);
    }

    public FragmentSplashBindingImpl(c_2 bindingComponent, View root) {
        // 2 slots, covering indices 0 and 1.
        this(bindingComponent, root, ViewDataBinding.i0(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentSplashBindingImpl(c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(com.brarinor.R.id.dataBinding, this);
        g0();
    }

    @Override
    public final void g0() {
        synchronized(this) {
                // The bit is only a marker, because b0() has nothing to apply.
                mDirtyFlags = 0x1L;
        }
        j0();
    }

    @Override
    public final boolean e0() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean k0(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void b0() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
