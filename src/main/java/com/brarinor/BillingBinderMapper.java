package com.brarinor;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarinor.databinding.FragmentProCheckoutBindingImpl;
import com.brarinor.databinding.FragmentSelectBillingPlanBindingImpl;
import com.brarinor.databinding.FragmentUltraCheckoutBindingImpl;

/**
 * The billing layouts' entries of the app's DataBinderMapperImpl, to be merged into it: a layout's
 * root tag picks its binding.
 */
public class BillingBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (getLayoutId(tag.toString()) != layoutId) {
            return null;
        }
        switch (tag.toString()) {
            case "layout/fragment_select_billing_plan_0": return new FragmentSelectBillingPlanBindingImpl(component, view);
            case "layout/fragment_pro_checkout_0": return new FragmentProCheckoutBindingImpl(component, view);
            case "layout/fragment_ultra_checkout_0": return new FragmentUltraCheckoutBindingImpl(component, view);
            default: return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // no <merge> layouts
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        switch (tag == null ? "" : tag) {
            case "layout/fragment_select_billing_plan_0": return R.layout.fragment_select_billing_plan;
            case "layout/fragment_pro_checkout_0": return R.layout.fragment_pro_checkout;
            case "layout/fragment_ultra_checkout_0": return R.layout.fragment_ultra_checkout;
            default: return 0;
        }
    }

    /** The billing bindings' one variable that BR lacks: planState (state 11 and viewModel 17 are there). */
    @Override
    public String convertBrIdToString(int localId) {
        return localId == 16 ? "planState" : null;
    }
}
