/*
 * Concrete binding for fragment_welcome_to_pro that locates its views but pushes no data into
 * them. The constructor maps six slots, clears the root's tag, registers itself on the root and
 * marks itself dirty. executeBindings then only clears the dirty bits, so hasPendingBindings turns
 * false after the first pass.
 */
package com.brarinor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.brarinor.R;
import com.brarinor.ui.billing.pro.ProCheckoutViewModel;

import checkout.ProCheckoutState;

public final class FragmentWelcomeToProBindingImpl extends FragmentWelcomeToProBinding {
  /**
   * Resource ID to slot for views found by ID; slot 0 is the root FrameLayout.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_close, 1);
    sViewsWithIds.put(R.id.txt_title, 2);
    sViewsWithIds.put(R.id.txt_learn_more, 3);
    sViewsWithIds.put(R.id.ll_pro_features, 4);
    sViewsWithIds.put(R.id.btn_go_to_app, 5);
  }

  public long mDirtyFlags = -1;

  public FragmentWelcomeToProBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 6 is the slot count: the root plus the five IDs above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FragmentWelcomeToProBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root);
    ((FrameLayout) bindings[0]).setTag(null);
    // Lets later lookups on this root return this binding.
    root.setTag(R.id.dataBinding, this);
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
    // False tells the caller the ID is not a variable of this layout.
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
    // No observable fields are registered, so no field change asks for a rebind.
    return false;
  }
}
