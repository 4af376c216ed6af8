/*
 * Binds ProCheckoutState to a variant of fragment_ultra_checkout whose ID-located views sit in a
 * different slot order. Views are collected into 13 slots and handed to the base class. setState,
 * or setVariable with ID 11, ORs in a state bit and requests a rebind. executeBindings then takes
 * and clears the bits and drives the progress bar, plan list and price hint from the state's three
 * flags. After construction mDirtyFlags is only read or written inside synchronized(this).
 */
package com.brarinor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import com.brarinor.R;
import com.brarinor.ui.billing.pro.ProCheckoutViewModel;

import checkout.ProCheckoutState;
import bindings.BindingAdapters;

public final class FragmentUltraCheckoutBindingLandImpl extends FragmentUltraCheckoutBinding {
  /**
   * Resource ID to slot for views found by ID; here btn_back takes 4 and btn_buy_pro 12, and the
   * constructor's indices must follow this table.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_back, 4);
    sViewsWithIds.put(R.id.txt_title, 5);
    sViewsWithIds.put(R.id.btn_close, 6);
    sViewsWithIds.put(R.id.tv_pro_total_sum, 7);
    sViewsWithIds.put(R.id.tv_total_period, 8);
    sViewsWithIds.put(R.id.cb_tos, 9);
    sViewsWithIds.put(R.id.tv_tos_links, 10);
    sViewsWithIds.put(R.id.tv_selected_pro_plan_explanations, 11);
    sViewsWithIds.put(R.id.btn_buy_pro, 12);
  }

  public final ProgressBar mboundView2;

  /**
   * 0x1 marks a new state and 0x4 a full invalidation; -1 lasts only until the constructor's
   * invalidateAll sets 0x4.
   */
  public long mDirtyFlags = -1;

  public FragmentUltraCheckoutBindingLandImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private FragmentUltraCheckoutBindingLandImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (androidx.appcompat.widget.AppCompatButton) bindings[12]
        , (android.widget.ImageButton) bindings[6]
        , (com.google.android.material.checkbox.MaterialCheckBox) bindings[9]
        , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        );
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    this.mboundView2 = (android.widget.ProgressBar) bindings[2];
    this.mboundView2.setTag(null);
    this.recyclerPlans.setTag(null);
    this.tvPriceHint.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Leaves 0x4 pending so the first pass updates every view even with a null state.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // Variable 11 is the checkout state, 17 the view model.
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (11 == variableId) {
      setState((ProCheckoutState) variable);
    }
    else if (17 == variableId) {
      ProCheckoutViewModel viewModel = (ProCheckoutViewModel) variable;
    }
    else {
      // False tells the caller the ID is not a variable of this layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setState(ProCheckoutState State) {
    this.mState = State;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Signals a change of all properties, not only the state.
    notifyChange();
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Bits are taken and cleared under the lock; a setState during binding sets 0x1 again for a
      // later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProCheckoutState state = mState;
    boolean stateRefreshing = false;
    boolean statePriceHintVisible = false;
    boolean stateProgressVisible = false;
    boolean plansEnabled = false;
    boolean priceHintHidden = false;

    if ((dirtyFlags & 0x5L) != 0) {
        // A null state leaves all flags false: the plan list is shown and enabled, and the
        // progress bar and hint are hidden.
        if (state != null) {
          stateRefreshing = state.refreshing;
          statePriceHintVisible = state.priceHintVisible;
          stateProgressVisible = state.progressVisible;
        }

        plansEnabled = !stateRefreshing;
        priceHintHidden = !statePriceHintVisible;
        // 0x10 (hint hidden) allows progressHidden below to take a value; with 0x8 it stays false.
        if(priceHintHidden) {
              dirtyFlags |= 0x10L;
        }
        else {
              dirtyFlags |= 0x8L;
        }
    }

    long dirtyFlags1 = dirtyFlags;
    boolean plansVisible = false;
    boolean progressHidden = (dirtyFlags & 0x10L) != 0 ? !stateProgressVisible : false;

    // The plan list is shown only while neither the price hint nor the progress bar is.
    if (((dirtyFlags1 & 0x5L) != 0) && priceHintHidden) {
      // Example: a hidden hint and hidden progress give true; progressVisible true gives false, as
      // does a visible hint.
      plansVisible = progressHidden;
    }
    if ((dirtyFlags1 & 0x5L) != 0) {
        BindingAdapters.setVisible(this.mboundView2, stateProgressVisible);
        BindingAdapters.setVisible(this.recyclerPlans, plansVisible);
        // Enabled only while the state is not refreshing.
        this.recyclerPlans.setEnabled(plansEnabled);
        BindingAdapters.setVisible(this.tvPriceHint, statePriceHintVisible);
    }
  }
}
