/*
 * Concrete binding for model_clip_item with no variables or expressions, so its only work is
 * locating views and tracking whether a rebind is pending. The constructor maps the inflated tree
 * into an eight-slot array, hands the typed slots to the base class and registers itself on the
 * root view. After that, executeBindings, hasPendingBindings and invalidateAll share mDirtyFlags
 * under the instance lock.
 */
package com.brarinor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarinor.R;
import com.google.android.material.button.MaterialButton;

public final class ModelClipItemBindingImpl extends ModelClipItemBinding {
    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is the root, which is
     * located by its layout tag rather than by id.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_thumbnail, 1);
        sViewsWithIds.put(R.id.btn_share, 2);
        sViewsWithIds.put(R.id.tv_montage_badge, 3);
        sViewsWithIds.put(R.id.overlay_selection, 4);
        sViewsWithIds.put(R.id.progress_compiling, 5);
        sViewsWithIds.put(R.id.tv_compiling, 6);
        sViewsWithIds.put(R.id.tv_failed, 7);
    }

    public ModelClipItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 8 is the array length: the root plus the seven ids listed in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private ModelClipItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example slot 2 holds
        // btn_share and is passed first.
        super(bindingComponent, view, (MaterialButton) bindings[2], (ImageView) bindings[1], (View) bindings[4], (ProgressBar) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so a later lookup from the view
        // returns this same instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a pass only clears the pending state that invalidateAll set.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings report true until executeBindings runs;
            // requestRebind schedules that pass.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        // Returns true for every id and keeps no value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
