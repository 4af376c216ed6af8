/*
 * Concrete activity_start binding whose single mapBindings slot holds the FrameLayout passed up as
 * layout. It clears that view's tag and tags the root with this binding. The dirty flag goes to 1
 * on invalidateAll and back to 0 on executeBindings, which updates no views.
 */
package com.brarinor.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarinor.R;

public final class ActivityStartBindingImpl extends ActivityStartBinding {
  public long dirtyFlags = -1;

  public ActivityStartBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings is asked for one slot and given no id table, so index 0 is the only view it can
    // return.
    super(bindingComponent, root, (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.layout.setTag(null);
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
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
