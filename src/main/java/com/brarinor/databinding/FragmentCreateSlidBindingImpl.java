/*
 * Concrete binding for fragment_create_slid that only wires views into fields. The layout has no
 * binding expressions, so executeBindings just clears the dirty flags. A static id map lets
 * mapBindings place views that have ids but no binding tags. setVariable accepts the viewModel and
 * state ids and type-checks the values, but stores neither.
 */
package com.brarinor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brarinor.R;
import com.brarinor.ui.billing.pro.ProCheckoutViewModel;
import com.google.android.material.button.MaterialButton;

import checkout.ProCheckoutState;

/**
 * Binding for fragment_create_slid.xml
 */
public final class FragmentCreateSlidBindingImpl extends FragmentCreateSlidBinding {

    /**
     * Maps resource ids to slots in the bindings array, so untagged views with these ids are still
     * found: close button 1, title 2, create button 3, back button 4.
     */
    public static final SparseIntArray idMap;

    static {
        idMap = new SparseIntArray();
        idMap.put(R.id.btn_close, 1);
        idMap.put(R.id.txt_title, 2);
        idMap.put(R.id.btn_create_slid, 3);
        idMap.put(R.id.btn_back, 4);
    }

    /**
     * All bits start set. The constructor's invalidateAll call then replaces them with 0x4.
     */
    public long dirtyFlags = -1L;

    public FragmentCreateSlidBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent,
                                         View view) {
        // Asks for five slots: the four id-mapped views plus the root in slot 0.
        this(_bindingComponent, view, ViewDataBinding.mapBindings(_bindingComponent, view, 5, null, idMap));
    }

    private FragmentCreateSlidBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent,
            View _root,
            Object[] bindings) {
        // Back is slot 4 and create is slot 3. Both are MaterialButton, so swapping the indices
        // would compile but cross the fields.
        super(_bindingComponent, _root, (MaterialButton) bindings[4], (MaterialButton) bindings[3]);
        // views without a binding field; only their types are checked
        ImageButton btnClose = (ImageButton) bindings[1];
        TextView txtTitle = (TextView) bindings[2];
        ((ScrollView) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Nothing is bound, so the pass only clears the flags, which makes hasPendingBindings report
     * false.
     */
    @Override
    public final void executeBindings() {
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
            // Any nonzero value works here: hasPendingBindings reports true until the next
            // executeBindings clears it.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // the layout does not use its variables; only their types are checked
        if (com.brarinor.BR.viewModel == variableId) {
            // A value of the wrong type throws ClassCastException, and a correct value is
            // discarded.
            ProCheckoutViewModel viewModel = (ProCheckoutViewModel) variable;
        } else if (com.brarinor.BR.state == variableId) {
            ProCheckoutState state = (ProCheckoutState) variable;
        } else {
            // Unknown ids return false. The two known ids return true even though nothing is kept.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
