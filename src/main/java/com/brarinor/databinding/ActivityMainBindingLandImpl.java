/*
 * Applies the same mapping and flag handling as ActivityMainBindingImpl to the activity_main
 * layout. Slot 1 of a two-slot mapBindings array becomes navigationBar, and slot 0 is the root
 * ConstraintLayout, whose tag is cleared before the root is tagged with this binding.
 * invalidateAll sets the flag to 1 and requests a rebind, and executeBindings only resets it to 0.
 */
package com.brarinor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarinor.R;

public final class ActivityMainBindingLandImpl extends ActivityMainBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.navigation_bar, 1);
  }
  /**
   * Starts at -1, so hasPendingBindings already reports true before the constructor's
   * invalidateAll sets it to 1.
   */
  public long dirtyFlags = -1;

  public ActivityMainBindingLandImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ActivityMainBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (View) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) { dirtyFlags = 0; }
  }

  @Override
  public final boolean hasPendingBindings() { synchronized (this) { return dirtyFlags != 0; } }

  @Override
  public final void invalidateAll() {
    synchronized (this) { dirtyFlags = 1; }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) { return true; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
