/*
 * Binds ProCheckoutState to the views of fragment_ultra_checkout. The constructor collects views
 * into a 13-slot array, hands them to the base class and marks everything dirty. setState, called
 * directly or through setVariable, ORs in a state bit and requests a rebind. executeBindings later
 * takes and clears the bits and sets the progress bar, plan list and price hint from three state
 * flags. After construction mDirtyFlags is only read or written inside synchronized(this), so
 * setters and binding on different threads see consistent bits.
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

public final class FragmentUltraCheckoutBindingImpl extends FragmentUltraCheckoutBinding {
  /**
   * Maps resource ID to bindings slot for views found by ID; slots 0 to 3 (root, progress bar,
   * plan list, price hint) are not listed here.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_close, 4);
    sViewsWithIds.put(R.id.txt_title, 5);
    sViewsWithIds.put(R.id.tv_pro_total_sum, 6);
    sViewsWithIds.put(R.id.tv_total_period, 7);
    sViewsWithIds.put(R.id.cb_tos, 8);
    sViewsWithIds.put(R.id.tv_tos_links, 9);
    sViewsWithIds.put(R.id.tv_selected_pro_plan_explanations, 10);
    sViewsWithIds.put(R.id.btn_buy_pro, 11);
    sViewsWithIds.put(R.id.btn_back, 12);
  }

  public final ProgressBar mboundView2;

  /**
   * 0x1 marks a new state and 0x4 a full invalidation; the constructor's invalidateAll replaces
   * the initial -1 with 0x4.
   */
  public long mDirtyFlags = -1;

  public FragmentUltraCheckoutBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private FragmentUltraCheckoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Each index must match sViewsWithIds, e.g. btn_back is slot 12 and btn_buy_pro slot 11.
    super(bindingComponent, root
        , (com.google.android.material.button.MaterialButton) bindings[12]
        , (androidx.appcompat.widget.AppCompatButton) bindings[11]
        , (android.widget.ImageButton) bindings[4]
        , (com.google.android.material.checkbox.MaterialCheckBox) bindings[8]
        , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        );
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    this.mboundView2 = (android.widget.ProgressBar) bindings[2];
    this.mboundView2.setTag(null);
    this.recyclerPlans.setTag(null);
    this.tvPriceHint.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Leaves 0x4 pending so the first executeBindings updates every view even if no state has been
    // set.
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
    if (com.brarinor.BR.state == variableId) {
      setState((ProCheckoutState) variable);
    }
    else if (com.brarinor.BR.viewModel == variableId) {
      ProCheckoutViewModel viewModel = (ProCheckoutViewModel) variable;
    }
    else {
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
    notifyPropertyChanged(com.brarinor.BR.state);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setState during binding sets 0x1 again and
      // triggers a later pass.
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
        // A null state leaves all three flags false: the plan list is visible and enabled, and the
        // progress bar and price hint are hidden.
        if (state != null) {
          stateRefreshing = state.refreshing;
          statePriceHintVisible = state.priceHintVisible;
          stateProgressVisible = state.progressVisible;
        }

        plansEnabled = !stateRefreshing;
        priceHintHidden = !statePriceHintVisible;
        // 0x10 (hint hidden) lets progressHidden be computed below; 0x8 marks the visible case,
        // where progressHidden stays false.
        if(priceHintHidden) {
              dirtyFlags |= 0x10L;
        }
        else {
              dirtyFlags |= 0x8L;
        }
    }

    long dirtyFlags1 = dirtyFlags;
    boolean plansVisible = false;
    // Example: priceHintVisible false and progressVisible false set 0x10, so progressHidden and
    // plansVisible become true; progressVisible true makes both false.
    boolean progressHidden = (dirtyFlags & 0x10L) != 0 ? !stateProgressVisible : false;

    // The plan list is shown only while neither the price hint nor the progress bar is.
    if (((dirtyFlags1 & 0x5L) != 0) && priceHintHidden) {
      plansVisible = progressHidden;
    }
    if ((dirtyFlags1 & 0x5L) != 0) {
        BindingAdapters.setVisible(this.mboundView2, stateProgressVisible);
        BindingAdapters.setVisible(this.recyclerPlans, plansVisible);
        this.recyclerPlans.setEnabled(plansEnabled);
        BindingAdapters.setVisible(this.tvPriceHint, statePriceHintVisible);
    }
  }
}
