/*
 * Concrete binding for fragment_welcome_to_ultra that finds its views but binds no data to them.
 * The constructor fills seven slots, clears the root ScrollView's tag, registers itself on the
 * root and leaves 0x4 pending. executeBindings only resets the bits, which is all
 * hasPendingBindings checks.
 */
package com.brarinor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;

import com.brarinor.R;
import com.brarinor.ui.billing.pro.ProCheckoutViewModel;

import checkout.ProCheckoutState;

public final class FragmentWelcomeToUltraBindingImpl extends FragmentWelcomeToUltraBinding {
  /**
   * Resource ID to slot for the six views found by ID; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_close, 1);
    sViewsWithIds.put(R.id.txt_title, 2);
    sViewsWithIds.put(R.id.txt_learn_more, 3);
    sViewsWithIds.put(R.id.tv_explore_products, 4);
    sViewsWithIds.put(R.id.ll_pro_features, 5);
    sViewsWithIds.put(R.id.btn_go_to_app, 6);
  }

  public long mDirtyFlags = -1;

  public FragmentWelcomeToUltraBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 7 slots: the root plus the six IDs listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FragmentWelcomeToUltraBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root);
    ((ScrollView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the bits to 0x4 and requests a rebind, so hasPendingBindings is true until the first
    // executeBindings.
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

  // Variable 17 is the view model, 11 the checkout state; neither is bound here.
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (com.brarinor.BR.viewModel == variableId) {
      ProCheckoutViewModel viewModel = (ProCheckoutViewModel) variable;
    }
    else if (com.brarinor.BR.state == variableId) {
      ProCheckoutState state = (ProCheckoutState) variable;
    }
    else {
      variableSet = false;
    }
    // Returns false for any other ID, telling the caller this layout lacks that variable.
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never trigger a rebind.
    return false;
  }
}
