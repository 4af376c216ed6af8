/*
 * Concrete binding for pro_plan_layout that applies the four variables to the views. The listeners
 * go to the two buttons, the title goes to its TextView, and the expanded flag drives both the
 * secondary button's label and the features container. Each setter owns one dirty bit (1 primary
 * listener, 2 secondary listener, 4 title, 16 expanded) and invalidateAll sets 32. executeBindings
 * snapshots and clears these bits under the lock, then updates each view only when its own bit or
 * bit 32 is set.
 */
package com.brarinor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brarinor.BR;
import com.brarinor.R;
import com.google.android.material.button.MaterialButton;

import bindings.BindingAdapters;

public final class ProPlanLayoutBindingImpl extends ProPlanLayoutBinding {
    /**
     * Three id-only views take slots 5 to 7; slots 0 to 4 come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_plan_duration, 6);
        sViewsWithIds.put(R.id.tv_pro_membership_message, 7);
    }

    public ProPlanLayoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 8 slots: root, title view, primary button, features layout, secondary button and the
        // three id-only views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private ProPlanLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 is the primary button, slot 4 the secondary button, slot 3 the features container
        // and slot 1 the plan title.
        super(bindingComponent, view, (MaterialButton) bindings[2], (MaterialButton) bindings[4], (ConstraintLayout) bindings[0], (LinearLayout) bindings[3], (TextView) bindings[1]);
        // Views without bound values; only their types are checked.
        TextView planDurationView = (TextView) bindings[6];
        TextView membershipMessageView = (TextView) bindings[7];
        TextView titleView = (TextView) bindings[5];
        // invalidateAll below replaces this with the full-rebind bit 32.
        this.mDirtyFlags = -1L;
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout.setTag(null);
        this.featuresLayout.setTag(null);
        this.planTitleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String featuresText;
        synchronized (this) {
            // Snapshot and reset share one lock, so a concurrent setter's bit is either seen now
            // or kept for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener primaryClickListener = this.mPrimaryClickListener;
        View.OnClickListener secondaryClickListener = this.mSecondaryClickListener;
        String planTitle = this.mPlanTitle;
        boolean featuresExpanded = this.mFeaturesExpanded;
        // 48 is 32 plus 16: the label is recomputed on a full rebind or when the expanded state
        // changed.
        long expandedDirty = dirtyFlags & 48;
        if (expandedDirty != 0) {
            if (expandedDirty != 0) {
                // Records the branch in the local flags: 128 when expanded, 64 when not.
                dirtyFlags |= featuresExpanded ? 128L : 64L;
            }
            // Example: true gives the hide_features string and false gives show_features; the
            // string is read from the button's resources.
            featuresText = this.secondaryButton.getResources().getString(featuresExpanded ? R.string.hide_features : R.string.show_features);
        } else {
            featuresText = null;
        }
        // 33 is 32 plus the primary-listener bit 1; 34 and 36 below pair 32 with bits 2 and 4 in
        // the same way.
        if ((dirtyFlags & 33) != 0) {
            this.primaryButton.setOnClickListener(primaryClickListener);
        }
        if ((dirtyFlags & 34) != 0) {
            this.secondaryButton.setOnClickListener(secondaryClickListener);
        }
        if ((dirtyFlags & 48) != 0) {
            TextViewBindingAdapter.setText(this.secondaryButton, featuresText);
            // Label and container use the same flag in the same pass, so they always reflect one
            // expanded value.
            BindingAdapters.setExpanded(this.featuresLayout, featuresExpanded);
        }
        if ((dirtyFlags & 36) != 0) {
            TextViewBindingAdapter.setText(this.planTitleView, planTitle);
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
            // On the first pass after this, every listener, the title and the expanded state are
            // applied, including null or false defaults.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        // Ids are checked in order and the first match returns true; an unknown id returns false.
        if (BR.primaryClickListener == variableId) {
            setPrimaryClickListener((View.OnClickListener) value);
        } else if (BR.secondaryClickListener == variableId) {
            setSecondaryClickListener((View.OnClickListener) value);
        } else if (BR.planTitle == variableId) {
            setPlanTitle((String) value);
        } else if (BR.planIcon == variableId) {
            // Accepted, but not used by this layout.
            Integer unusedValue = (Integer) value;
        } else if (BR.featuresExpanded == variableId) {
            // A null value throws NullPointerException here on unboxing.
            setFeaturesExpanded(((Boolean) value).booleanValue());
        } else {
            return false;
        }
        return true;
    }

    @Override // com.brarinor.databinding.ProPlanLayoutBinding
    public void setFeaturesExpanded(boolean expanded) {
        this.mFeaturesExpanded = expanded;
        // Only the flag update is synchronized; the field is written before it.
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.featuresExpanded);
        requestRebind();
    }

    @Override // com.brarinor.databinding.ProPlanLayoutBinding
    public void setPlanTitle(String planTitle) {
        this.mPlanTitle = planTitle;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.planTitle);
        requestRebind();
    }

    @Override // com.brarinor.databinding.ProPlanLayoutBinding
    public void setPrimaryClickListener(View.OnClickListener onClickListener) {
        this.mPrimaryClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.primaryClickListener);
        requestRebind();
    }

    @Override // com.brarinor.databinding.ProPlanLayoutBinding
    public void setSecondaryClickListener(View.OnClickListener onClickListener) {
        this.mSecondaryClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.secondaryClickListener);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
