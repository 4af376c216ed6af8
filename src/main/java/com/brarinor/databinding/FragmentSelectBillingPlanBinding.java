package com.brarinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

import billingplan.SelectBillingPlanState;

import com.brarinor.ui.billing.select_plan.SelectBillingPlanViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Base binding for fragment_select_billing_plan, holding the view references plus the planState
 * and viewModel variables. FragmentSelectBillingPlanBindingImpl supplies the setters and the
 * binding pass.
 */
public abstract class FragmentSelectBillingPlanBinding extends ViewDataBinding {
  public final MaterialButton btnUltraPlan;

  public final MaterialButton btnUltraLearnMore;

  public final ProPlanLayoutBinding proPlanLayout;

  public final LinearLayout planContainer;

  public final TextView planTitle;

  public SelectBillingPlanState mplanState;

  public SelectBillingPlanViewModel mviewModel;

  /**
   * Fields are set once here. The parameter order must match the casts in
   * FragmentSelectBillingPlanBindingImpl's constructor.
   */
  public FragmentSelectBillingPlanBinding(Object _bindingComponent, View _root,
      MaterialButton btnUltraPlan, MaterialButton btnUltraLearnMore,
      ProPlanLayoutBinding proPlanLayout, LinearLayout planContainer, TextView planTitle) {
    super(1, _root, _bindingComponent);
    this.btnUltraPlan = btnUltraPlan;
    this.btnUltraLearnMore = btnUltraLearnMore;
    this.proPlanLayout = proPlanLayout;
    this.planContainer = planContainer;
    this.planTitle = planTitle;
  }

  public abstract void setPlanState(SelectBillingPlanState planState);

  public abstract void setViewModel(SelectBillingPlanViewModel viewModel);

  /**
   * The non-deprecated overloads delegate to the deprecated ones with a null component.
   */
  public static FragmentSelectBillingPlanBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = d_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentSelectBillingPlanBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentSelectBillingPlanBinding) ViewDataBinding.f0(inflater,
        com.brarinor.R.layout.fragment_select_billing_plan, root, attachToRoot, component);
  }

  public static FragmentSelectBillingPlanBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = d_2.a;
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentSelectBillingPlanBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentSelectBillingPlanBinding) ViewDataBinding.f0(inflater,
        com.brarinor.R.layout.fragment_select_billing_plan, null, false, component);
  }

  /**
   * Binds an existing view under the fragment_select_billing_plan layout id, with no component.
   */
  public static FragmentSelectBillingPlanBinding bind(View view) {
    DataBinderMapperImpl mapper = d_2.a;
    return (FragmentSelectBillingPlanBinding) ViewDataBinding.Z(com.brarinor.R.layout.fragment_select_billing_plan,
        view, null);
  }
}
