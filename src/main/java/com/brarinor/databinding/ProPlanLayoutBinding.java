/*
 * Abstract data binding for pro_plan_layout. It references the two buttons, the root, the features
 * container and the plan title view. It also holds four bound variables, the primary and secondary
 * click listeners, the plan title and the features-expanded state, which the subclass writes
 * through the abstract setters and reads when bindings execute. Static factories wrap an existing
 * view or inflate the layout through the data binding library.
 */
package com.brarinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brarinor.R;
import com.google.android.material.button.MaterialButton;

public abstract class ProPlanLayoutBinding extends ViewDataBinding {
    public final MaterialButton primaryButton;
    /**
     * Applied to primaryButton on the next binding pass; a null value clears the button's
     * listener.
     */
    public View.OnClickListener mPrimaryClickListener;
    public final TextView planTitleView;
    public String mPlanTitle;
    public final ConstraintLayout rootLayout;
    public final LinearLayout featuresLayout;
    /**
     * Defaults to false, so until it is set the secondary button's text resolves to show_features.
     */
    public boolean mFeaturesExpanded;
    public View.OnClickListener mSecondaryClickListener;
    public final MaterialButton secondaryButton;

    /**
     * Parameter order differs from field declaration order, so subclasses must pass primary,
     * secondary, root, features and title in exactly this order.
     */
    public ProPlanLayoutBinding(Object bindingComponent, View view, MaterialButton primaryButton, MaterialButton secondaryButton, ConstraintLayout rootLayout, LinearLayout featuresLayout, TextView planTitleView) {
        super(bindingComponent, view, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.rootLayout = rootLayout;
        this.featuresLayout = featuresLayout;
        this.planTitleView = planTitleView;
    }

    public static ProPlanLayoutBinding bind(View view) {
        return (ProPlanLayoutBinding) ViewDataBinding.bind(null, view, R.layout.pro_plan_layout);
    }

    public static ProPlanLayoutBinding inflate(LayoutInflater layoutInflater) {
        // Uses the Object overload with a null component, so the layout is inflated without a
        // parent and is not attached.
        return inflate(layoutInflater, null);
    }

    /**
     * Each setter stores its value, marks its own dirty bit and schedules a rebind; views change
     * on the next executeBindings.
     */
    public abstract void setFeaturesExpanded(boolean expanded);

    public abstract void setPlanTitle(String planTitle);

    public abstract void setPrimaryClickListener(View.OnClickListener onClickListener);

    public abstract void setSecondaryClickListener(View.OnClickListener onClickListener);

    public static ProPlanLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static ProPlanLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.pro_plan_layout, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    public static ProPlanLayoutBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.pro_plan_layout, null, false, bindingComponent);
    }
}
