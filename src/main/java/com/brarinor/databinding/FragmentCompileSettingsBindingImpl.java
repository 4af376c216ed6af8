/*
 * Connects the compile settings layout to its binding without binding any data. Every view is
 * found by id through sViewIds and handed to the parent constructor, and executeBindings only
 * clears the dirty flags. Those flags exist only so hasPendingBindings reports the single pass
 * that invalidateAll schedules during construction.
 */
package com.brarinor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class FragmentCompileSettingsBindingImpl extends FragmentCompileSettingsBinding {
    /**
     * All nine views are found by id, and only the root in slot 0 comes from a tag.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(com.brarinor.R.id.textView3, 1);
        sViewIds.put(com.brarinor.R.id.et_clip_title, 2);
        sViewIds.put(com.brarinor.R.id.textView4, 3);
        sViewIds.put(com.brarinor.R.id.container_spinner_fps, 4);
        sViewIds.put(com.brarinor.R.id.spinner_fps, 5);
        sViewIds.put(com.brarinor.R.id.textView5, 6);
        sViewIds.put(com.brarinor.R.id.container_spinner_quality, 7);
        sViewIds.put(com.brarinor.R.id.spinner_quality, 8);
        sViewIds.put(com.brarinor.R.id.ll_upgrade_to_pro, 9);
    }
    
    public long dirtyFlags = -1L;
    
    public FragmentCompileSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 10 slots: the root plus the nine ids in sViewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewIds));
    }
    // Receives the views already resolved from the layout so they can be handed to the parent constructor.
    private FragmentCompileSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (EditText) bindings[2],
            (View) bindings[9],
            (AppCompatSpinner) bindings[5],
            (AppCompatSpinner) bindings[8]);

        // The containers and labels are fetched only as locals, and nothing uses them after the
        // constructor.
        CardView fpsContainer = (CardView) bindings[4];
        CardView qualityContainer = (CardView) bindings[7];
        TextView titleLabel = (TextView) bindings[1];
        TextView fpsLabel = (TextView) bindings[3];
        TextView qualityLabel = (TextView) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.brarinor.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only clears the flags under the lock.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variable is stored, and every id returns true.
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Leaves one bit pending, so hasPendingBindings() reports true until the first executeBindings() clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
    }
}
