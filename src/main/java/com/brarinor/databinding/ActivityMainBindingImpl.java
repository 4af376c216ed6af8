/*
 * Concrete activity_main binding that finds the navigation bar by id, clears the root's tag and
 * then tags the root with itself. It keeps one dirty flag, which invalidateAll sets to 1 before
 * requesting a rebind and executeBindings clears back to 0 without touching any view.
 */
package com.brarinor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarinor.R;

public final class ActivityMainBindingImpl extends ActivityMainBinding {
  /**
   * Maps the navigation_bar id to binding slot 1. Slot 0 is the root ConstraintLayout, which is
   * why mapBindings is asked for 2 slots.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.navigation_bar, 1);
  }
  public long dirtyFlags = -1;

  public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (View) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Storing the binding under R.id.dataBinding lets the root view be mapped back to this
    // instance later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // This write and the ones in invalidateAll and hasPendingBindings use the same lock, so the
    // flag is read and written consistently.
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
