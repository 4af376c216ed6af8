/*
 * Abstract binding base for the Pro checkout layout. It holds the buttons, the terms checkbox, the
 * plan list and the text views that the screen exposes, plus the current ProCheckoutState. Its
 * static helpers bind or inflate R.layout.fragment_pro_checkout through ViewDataBinding.
 * setCheckoutState is left to the generated subclass, which stores the state and schedules the
 * rebind.
 */
package com.brarinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import checkout.ProCheckoutState;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.brarinor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class FragmentProCheckoutBinding extends ViewDataBinding {
    public final MaterialButton backButton;
    public final MaterialButton buyProButton;
    public final MaterialCheckBox termsCheckBox;
    public final EpoxyRecyclerView plansRecyclerView;
    public final TextView totalSumText;
    public final TextView planExplanationText;
    public final TextView tosLinksText;
    public final TextView totalPeriodText;
    public final TextView messageText;
    /**
     * Writing this field directly skips the dirty bit that setCheckoutState sets, so the views
     * keep their old values until another change causes a pass.
     */
    public ProCheckoutState checkoutState;

    public FragmentProCheckoutBinding(Object component, View view, MaterialButton backButton, MaterialButton buyProButton, MaterialCheckBox termsCheckBox, EpoxyRecyclerView plansRecyclerView, TextView totalSumText, TextView planExplanationText, TextView tosLinksText, TextView totalPeriodText, TextView messageText) {
        // No observable fields are tracked.
        super(component, view, 0);
        this.backButton = backButton;
        this.buyProButton = buyProButton;
        this.termsCheckBox = termsCheckBox;
        this.plansRecyclerView = plansRecyclerView;
        this.totalSumText = totalSumText;
        this.planExplanationText = planExplanationText;
        this.tosLinksText = tosLinksText;
        this.totalPeriodText = totalPeriodText;
        this.messageText = messageText;
    }

    public static FragmentProCheckoutBinding bind(View view) {
        return (FragmentProCheckoutBinding)ViewDataBinding.bind(null, view, R.layout.fragment_pro_checkout);
    }

    public static FragmentProCheckoutBinding inflate(LayoutInflater inflater) {
        return FragmentProCheckoutBinding.inflate(inflater, null);
    }

    public static FragmentProCheckoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes a null component, as bind and the single-argument inflate also do.
        return FragmentProCheckoutBinding.inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static FragmentProCheckoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pro_checkout, parent, attachToParent, component);
    }

    @Deprecated
    public static FragmentProCheckoutBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pro_checkout, null, false, component);
    }

    /**
     * Implementations must store the state and request a rebind so that executeBindings reads it.
     */
    public abstract void setCheckoutState(ProCheckoutState state);
}
