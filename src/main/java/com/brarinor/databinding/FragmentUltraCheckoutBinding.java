/*
 * Holds the view handles and the checkout state for the fragment_ultra_checkout layout, and offers
 * static factories that inflate or bind it. Every factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.fragment_ultra_checkout. The returned object is a concrete
 * subclass that fills the final fields through the constructor and implements setState.
 */
package com.brarinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.brarinor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import checkout.ProCheckoutState;

public abstract class FragmentUltraCheckoutBinding extends ViewDataBinding {
  public final MaterialButton btnBack;

  public final AppCompatButton btnBuyPro;

  public final ImageButton btnClose;

  public final MaterialCheckBox cbTos;

  public final EpoxyRecyclerView recyclerPlans;

  public final TextView tvProTotalSum;

  public final TextView tvSelectedPlanExplanations;

  public final TextView tvTosLinks;

  public final TextView tvTotalPeriod;

  public final TextView tvPriceHint;

  /**
   * Last state passed to setState, read by subclasses when bindings run; it may be null.
   */
  public ProCheckoutState mState;

  public FragmentUltraCheckoutBinding(Object _bindingComponent, View _root,
      MaterialButton btnBack, AppCompatButton btnBuyPro, ImageButton btnClose,
      MaterialCheckBox cbTos, EpoxyRecyclerView recyclerPlans, TextView tvProTotalSum,
      TextView tvSelectedPlanExplanations, TextView tvTosLinks, TextView tvTotalPeriod,
      TextView tvPriceHint) {
    // The 0 declares no observable fields for the base class to watch.
    super(_bindingComponent, _root, 0);
    this.btnBack = btnBack;
    this.btnBuyPro = btnBuyPro;
    this.btnClose = btnClose;
    this.cbTos = cbTos;
    this.recyclerPlans = recyclerPlans;
    this.tvProTotalSum = tvProTotalSum;
    this.tvSelectedPlanExplanations = tvSelectedPlanExplanations;
    this.tvTosLinks = tvTosLinks;
    this.tvTotalPeriod = tvTotalPeriod;
    this.tvPriceHint = tvPriceHint;
  }

  /**
   * Implementations store the state and request a rebind, so views change only once
   * executeBindings runs.
   */
  public abstract void setState(ProCheckoutState state);

  public static FragmentUltraCheckoutBinding inflate(LayoutInflater inflater) {
    // Goes to the (inflater, component) overload with a null component, so the view has no parent
    // and is not attached.
    return inflate(inflater, null);
  }

  public static FragmentUltraCheckoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentUltraCheckoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ultra_checkout, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentUltraCheckoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ultra_checkout, null, false, component);
  }

  public static FragmentUltraCheckoutBinding bind(View view) {
    return (FragmentUltraCheckoutBinding) ViewDataBinding.bind(null, view, R.layout.fragment_ultra_checkout);
  }
}
