package com.brarinor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import bindings.BindingAdapters;

import checkout.ProCheckoutState;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.brarinor.ui.billing.pro.ProCheckoutViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Landscape binding for the pro checkout screen. Dirty bits: 0x1 is checkoutState and 0x4 is the
 * full rebind set by invalidateAll. 0x8 and 0x10 are scratch bits that executeBindings uses to record which learn-more
 * branch it took.
 */
public final class FragmentProCheckoutBindingLandImpl extends FragmentProCheckoutBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 13 are views found by id only. Slots 0 to 3 hold the root, the plans list,
        // the progress bar and the learn-more text, which are the views executeBindings writes to.
        sViewsWithIds.put(com.brarinor.R.id.btn_back, 4);
        sViewsWithIds.put(com.brarinor.R.id.txt_title, 5);
        sViewsWithIds.put(com.brarinor.R.id.btn_close, 6);
        sViewsWithIds.put(com.brarinor.R.id.txt_learn_more, 7);
        sViewsWithIds.put(com.brarinor.R.id.tv_pro_total_sum, 8);
        sViewsWithIds.put(com.brarinor.R.id.tv_total_period, 9);
        sViewsWithIds.put(com.brarinor.R.id.cb_tos, 10);
        sViewsWithIds.put(com.brarinor.R.id.tv_tos_links, 11);
        sViewsWithIds.put(com.brarinor.R.id.tv_selected_pro_plan_explanations, 12);
        sViewsWithIds.put(com.brarinor.R.id.btn_buy_pro, 13);
    }
    // views
    public final ProgressBar progressBar;

    public FragmentProCheckoutBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 14 slots, one per index 0 to 13, so this count must grow if an id is added
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentProCheckoutBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass constructor's parameter order. A swap puts a
        // view in the wrong field or throws ClassCastException.
        super(bindingComponent, root
            , (MaterialButton) bindings[4]
            , (MaterialButton) bindings[13]
            , (MaterialCheckBox) bindings[10]
            , (EpoxyRecyclerView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.plansRecyclerView.setTag(null);
        this.tvLearnMoreWhySubscribe.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        root.setTag(com.brarinor.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // This replaces the flags rather than ORing them. The single 0x4 bit falls inside the 0x5
        // mask, which is enough for executeBindings to apply every expression.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock as the setters and executeBindings, so a bit set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An unknown variable id returns false instead of throwing.
        if (11 == variableId) {
            setCheckoutState((ProCheckoutState) variable);
        }
        else if (17 == variableId) {
            ProCheckoutViewModel viewModel = (ProCheckoutViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCheckoutState(ProCheckoutState CheckoutState) {
        this.mcheckoutState = CheckoutState;
        synchronized(this) {
            // The field is written before the bit is set. Since executeBindings takes the bits first and reads
            // the field afterwards, a set bit always comes with the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear in one locked step. A setter running during this pass sets its bit
        // again and is handled on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProCheckoutState checkoutState = mcheckoutState;
        boolean plansVisible = false;
        boolean checkoutStateIsLearnMoreVisible;
        boolean checkoutStateIsLoading;
        boolean isNotLocked;
        boolean isLearnMoreHidden;

        if ((dirtyFlags & 0x5L) != 0) {
                boolean isLocked;
                if (checkoutState != null) {
                    // read checkoutState.isLocked
                    isLocked = checkoutState.isLocked;
                    // read checkoutState.isLearnMoreVisible
                    checkoutStateIsLearnMoreVisible = checkoutState.isLearnMoreVisible;
                    // read checkoutState.isLoading
                    checkoutStateIsLoading = checkoutState.isLoading;
                } else {
                    // A null state binds as all false. The progress bar and learn-more text are
                    // hidden and the list is enabled. Because learn-more is hidden and nothing is
                    // loading, the list is also shown.
                    checkoutStateIsLoading = false;
                    isLocked = false;
                    checkoutStateIsLearnMoreVisible = false;
                }
            isNotLocked = !isLocked;
            isLearnMoreHidden = !checkoutStateIsLearnMoreVisible;
            if((dirtyFlags & 0x5L) != 0) {
                if(isLearnMoreHidden) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        } else {
            checkoutStateIsLoading = false;
            isNotLocked = false;
            checkoutStateIsLearnMoreVisible = false;
            isLearnMoreHidden = false;
        }
        // the plans list is shown only when neither the learn-more text nor the progress bar is
        boolean isNotLoading = (dirtyFlags & 0x10L) != 0 ? !checkoutStateIsLoading : false;
        // Example: isLoading false and isLearnMoreVisible false set 0x10, so isNotLoading is true
        // and the list shows. With isLoading true the list stays hidden while the progress bar
        // shows.
        if ((dirtyFlags & 0x5L) != 0 && isLearnMoreHidden) {
            plansVisible = isNotLoading;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setVisible(this.progressBar, checkoutStateIsLoading);
            BindingAdapters.setVisible(this.plansRecyclerView, plansVisible);
            // A locked state can leave the list visible but disabled.
            this.plansRecyclerView.setEnabled(isNotLocked);
            BindingAdapters.setVisible(this.tvLearnMoreWhySubscribe, checkoutStateIsLearnMoreVisible);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
