/*
 * Concrete binding for fragment_debug_menu that only looks up views. The button is found by id
 * through a static id map, and the root LinearLayout sits in slot 0. With no binding expressions,
 * executeBindings just clears the flags, and setVariable takes no variable.
 */
package com.brarinor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.brarinor.R;

/**
 * Binding for fragment_debug_menu.xml
 */
public final class FragmentDebugMenuBindingImpl extends FragmentDebugMenuBinding {

    /**
     * The button has no binding tag, so its id places it in slot 1.
     */
    public static final SparseIntArray idMap;

    static {
        idMap = new SparseIntArray();
        idMap.put(R.id.btn_copy_fcm_token, 1);
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces them with 0x1.
     */
    public long dirtyFlags = -1L;

    public FragmentDebugMenuBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent,
                                        View view) {
        // Two slots: the root LinearLayout in 0 and the button in 1.
        this(_bindingComponent, view, ViewDataBinding.mapBindings(_bindingComponent, view, 2, null, idMap));
    }

    private FragmentDebugMenuBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent,
            View _root,
            Object[] bindings) {
        // The view with id btn_copy_fcm_token must be a Button, or this cast throws.
        super(_bindingComponent, _root, (Button) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so the pass only clears the flags.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings true until the next pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
