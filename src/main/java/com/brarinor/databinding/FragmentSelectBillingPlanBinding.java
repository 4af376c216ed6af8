/*
 * Declares the views and the two layout variables of the billing plan selection screen, plus
 * static factories that inflate or bind fragment_select_billing_plan. The concrete subclass
 * supplies the fields through the constructor and implements the setters that mark dirty bits and
 * request a rebind.
 */
package com.brarinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import billingplan.SelectBillingPlanState;

import com.brarinor.ui.billing.select_plan.SelectBillingPlanViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentSelectBillingPlanBinding extends ViewDataBinding {
  public final MaterialButton btnUltraPlan;

  public final MaterialButton btnUltraLearnMore;

  /**
   * A child binding for the included plan layout, not a view. The subclass drives its setters
   * during rebinding.
   */
  public final ProPlanLayoutBinding proPlanLayout;

  public final LinearLayout planContainer;

  public final TextView planTitle;

  /**
   * Holds the last value passed to setPlanState. It stays null until a state is set, and the
   * subclass reads it while rebinding.
   */
  public SelectBillingPlanState mplanState;

  public SelectBillingPlanViewModel mviewModel;

  public FragmentSelectBillingPlanBinding(Object _bindingComponent, View _root,
      MaterialButton btnUltraPlan, MaterialButton btnUltraLearnMore,
      ProPlanLayoutBinding proPlanLayout, LinearLayout planContainer, TextView planTitle) {
    // Passes a local field count of one to ViewDataBinding.
    super(_bindingComponent, _root, 1);
    this.btnUltraPlan = btnUltraPlan;
    this.btnUltraLearnMore = btnUltraLearnMore;
    this.proPlanLayout = proPlanLayout;
    this.planContainer = planContainer;
    this.planTitle = planTitle;
  }

  public abstract void setPlanState(SelectBillingPlanState planState);

  public abstract void setViewModel(SelectBillingPlanViewModel viewModel);

  public static FragmentSelectBillingPlanBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component to the overload that takes one.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentSelectBillingPlanBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater,
        com.brarinor.R.layout.fragment_select_billing_plan, root, attachToRoot, component);
  }

  /**
   * No parent and attach false, through the two-argument overload with a null component.
   */
  public static FragmentSelectBillingPlanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentSelectBillingPlanBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater,
        com.brarinor.R.layout.fragment_select_billing_plan, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_select_billing_plan. ViewDataBinding selects the
   * binding class by layout id.
   */
  public static FragmentSelectBillingPlanBinding bind(View view) {
    return (FragmentSelectBillingPlanBinding) ViewDataBinding.bind(null, view, com.brarinor.R.layout.fragment_select_billing_plan);
  }
}
