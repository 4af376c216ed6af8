/*
 * Maps the login layout's views but binds no expressions, so a rebind leaves every view as the
 * layout inflated it. executeBindings only clears the dirty bits. The constructor clears the
 * root's tag and stores the binding on the view. invalidateAll sets a single bit that marks the
 * pending empty pass.
 */
package com.brarinor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.brarinor.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentLoginBindingImpl extends FragmentLoginBinding {

    /**
     * Maps six view ids to slots 1 to 6 of the seven-slot array; slot 0 is the root layout. Only
     * the button at 5 and the list at 6 are kept as fields.
     */
    public static final SparseIntArray viewIdIndices;
    public long dirtyFlags;

    static {
        viewIdIndices = new SparseIntArray();
        FragmentLoginBindingImpl.viewIdIndices.put(R.id.iv_login_title, 1);
        FragmentLoginBindingImpl.viewIdIndices.put(R.id.iv_login_image, 2);
        FragmentLoginBindingImpl.viewIdIndices.put(R.id.card_padding, 3);
        FragmentLoginBindingImpl.viewIdIndices.put(R.id.tv_login_with, 4);
        FragmentLoginBindingImpl.viewIdIndices.put(R.id.btn_login_with_slid, 5);
        FragmentLoginBindingImpl.viewIdIndices.put(R.id.rv_card, 6);
    }

    public FragmentLoginBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, FragmentLoginBindingImpl.viewIdIndices));
    }

    private FragmentLoginBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (MaterialButton) bindings[5], (ConstraintLayout) bindings[0], (EpoxyRecyclerView) bindings[6]);
        this.dirtyFlags = -1L;
        View cardPadding = (View) bindings[3];
        ImageView loginImage = (ImageView) bindings[2];
        ImageView loginTitleImage = (ImageView) bindings[1];
        TextView loginWithText = (TextView) bindings[4];
        // The root is the only view whose tag is cleared; the binding itself is stored on the
        // passed view under R.id.dataBinding.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // There is nothing to write to the views; clearing the bits is what makes
        // hasPendingBindings return false afterwards.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag this binding uses.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
