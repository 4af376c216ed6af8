/*
 * Drives the Pro checkout views from a ProCheckoutState. The progress bar follows loading and the
 * message text follows showMessage. The plan list is shown only when neither a message nor loading
 * is active, and is enabled only when the state is not locked. setCheckoutState sets bit 1 and
 * invalidateAll bit 4. executeBindings clears both under the lock and, if either was set,
 * recomputes all four view properties, using bits 8 and 16 locally to record which branch of the
 * plan-list choice applies.
 */
package com.brarinor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.BindingAdapters;

import checkout.ProCheckoutState;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.brarinor.R;
import com.brarinor.ui.billing.pro.ProCheckoutViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class FragmentProCheckoutBindingImpl extends FragmentProCheckoutBinding {

    /**
     * Maps ten id-only views to slots 4 to 13 of the fourteen-slot array; slots 0 to 3 are the
     * root, plan list, progress bar and message text.
     */
    public static final SparseIntArray viewIdIndices;
    /**
     * Kept here, not in the base class, so only this binding refers to it.
     */
    public final ProgressBar progressBar;
    public long dirtyFlags;

    static {
        viewIdIndices = new SparseIntArray();
        FragmentProCheckoutBindingImpl.viewIdIndices.put(R.id.btn_close, 4);
        FragmentProCheckoutBindingImpl.viewIdIndices.put(R.id.txt_title, 5);
        FragmentProCheckoutBindingImpl.viewIdIndices.put(R.id.txt_learn_more, 6);
        FragmentProCheckoutBindingImpl.viewIdIndices.put(R.id.tv_pro_total_sum, 7);
        FragmentProCheckoutBindingImpl.viewIdIndices.put(R.id.tv_total_period, 8);
        FragmentProCheckoutBindingImpl.viewIdIndices.put(R.id.cb_tos, 9);
        FragmentProCheckoutBindingImpl.viewIdIndices.put(R.id.tv_tos_links, 10);
        FragmentProCheckoutBindingImpl.viewIdIndices.put(R.id.tv_selected_pro_plan_explanations, 11);
        FragmentProCheckoutBindingImpl.viewIdIndices.put(R.id.btn_buy_pro, 12);
        FragmentProCheckoutBindingImpl.viewIdIndices.put(R.id.btn_back, 13);
    }

    public FragmentProCheckoutBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 14, null, FragmentProCheckoutBindingImpl.viewIdIndices));
    }

    private FragmentProCheckoutBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slots 7 to 13 come from viewIdIndices; the button, checkbox and text views among them
        // are passed up as fields, though executeBindings writes none of them.
        super(component, view, (MaterialButton) bindings[13], (MaterialButton) bindings[12], (MaterialCheckBox) bindings[9], (EpoxyRecyclerView) bindings[1], (TextView) bindings[7], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        ImageButton closeButton = (ImageButton) bindings[4];
        TextView learnMoreText = (TextView) bindings[6];
        TextView titleText = (TextView) bindings[5];
        ((RelativeLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.plansRecyclerView.setTag(null);
        this.messageText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        boolean isLoading;
        boolean showMessage;
        boolean enabledState;
        boolean plansShown;
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProCheckoutState currentState = this.checkoutState;
        boolean notLoading = true;
        if((dirtyFlags & 5L) == 0L) {
            isLoading = false;
            enabledState = false;
            showMessage = false;
            plansShown = false;
        }
        else {
            // A null state counts as unlocked, with no message and nothing loading.
            if(currentState != null) {
                boolean plansLocked = currentState.locked;
                showMessage = currentState.showMessage;
                isLoading = currentState.isLoading;
                enabledState = plansLocked;
            }
            else {
                enabledState = false;
                showMessage = false;
                isLoading = false;
            }
            // Enabled is the inverse of locked: locked true disables the plan list, and a null
            // state leaves it enabled.
            enabledState = !enabledState;
            plansShown = !showMessage;
            // Bit 16 marks that no message is shown, so loading decides plan visibility; bit 8
            // marks a shown message, which hides the list outright. Both bits live only in this
            // local copy and are never stored.
            if((dirtyFlags & 5L) != 0L) {
                if(plansShown) {
                    dirtyFlags |= 16L;
                }
                else {
                    dirtyFlags |= 8L;
                }
            }
        }
        // notLoading stays true only when bit 16 is set and nothing is loading.
        if((dirtyFlags & 16L) == 0L) {
            notLoading = false;
        }
        else if(isLoading) {
            notLoading = false;
        }

        // Example: showMessage false and isLoading true set bit 16, then notLoading turns false,
        // so the list hides while the progress bar shows. With both false the list is visible, and
        // showMessage true hides it whatever loading says.
        boolean plansVisible = ((dirtyFlags & 5L) != 0L) && plansShown ? notLoading : false;
        if((dirtyFlags & 5L) != 0L) {
            BindingAdapters.setVisible(this.progressBar, isLoading);
            BindingAdapters.setVisible(this.plansRecyclerView, plansVisible);
            this.plansRecyclerView.setEnabled(enabledState);
            BindingAdapters.setVisible(this.messageText, showMessage);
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
            // Bit 4 falls inside mask 5, so a full invalidation recomputes every state-driven
            // property even when no state has been set.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than BR.state and 17.
        if(com.brarinor.BR.state == variableId) {
            this.setCheckoutState(((ProCheckoutState)variable));
            return true;
        }
        if(17 != variableId) {
            return false;
        }
        ProCheckoutViewModel viewModel = (ProCheckoutViewModel)variable;
        return true;
    }

    @Override
    public final void setCheckoutState(ProCheckoutState state) {
        // The state is stored before the bit is set, so the scheduled pass reads the new value.
        this.checkoutState = state;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(com.brarinor.BR.state);
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
