/*
 * Binds the pager layout variant in which only the position reaches the views. mapBindings fills a
 * five-slot array from the root and the included panel, and the constructor passes null for both
 * button fields. executeBindings forwards the position to the bottom panel's current page. A
 * dirty-flag long records what changed: setPosition sets bit 0x2 and requests a rebind,
 * invalidateAll sets 0x10, and executeBindings clears the flags under the lock and applies only
 * work whose mask matches.
 */
package com.brarinor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarinor.R;
import com.brarinor.ui.create_clip.CreateClipViewModel;

import playback.PlaybackState;

public final class FragmentCreateClipPagerBindingImpl extends FragmentCreateClipPagerBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Root slot 0 includes pager_bottom_panel, whose binding lands in slot 1 of the array that
    // mapBindings fills.
    sIncludes.setIncludes(0, new String[] {"pager_bottom_panel"}, new int[] {1}, new int[] {R.layout.pager_bottom_panel});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_screen_name, 2);
    sViewsWithIds.put(R.id.ib_back, 3);
    sViewsWithIds.put(R.id.view_pager, 4);
  }

  public FragmentCreateClipPagerBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentCreateClipPagerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The two nulls fill btnMute and btnPlay, so both fields are null in this variant.
    super(bindingComponent, root, null, null
        , (android.widget.ImageButton) bindings[3]
        , (com.brarinor.databinding.PagerBottomPanelBinding) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
    ViewDataBinding includedBinding = this.pagerBottomPanel;
    if (includedBinding != null) {
      setContainedBinding(includedBinding);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The tag lets the library find this binding again from the root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x10 alone replaces the all-ones initial value; because 0x10 & 0x12 is not
        // zero, the next executeBindings pushes the position.
        mDirtyFlags = 0x10L;
    }
    pagerBottomPanel.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (pagerBottomPanel.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only position goes through its setter; viewModel and playbackState are stored with no dirty
    // bit, so they cause no rebind.
    if (com.brarinor.BR.position == variableId) {
      setPosition((Integer) variable);
    }
    else if (com.brarinor.BR.viewModel == variableId) {
      this.mViewModel = (CreateClipViewModel) variable;
    }
    else if (com.brarinor.BR.playbackState == variableId) {
      this.mPlaybackState = (PlaybackState) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPosition(Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.brarinor.BR.position);
    super.requestRebind();
  }
  @Override
  public void setPlaybackState(PlaybackState PlaybackState) {
    this.mPlaybackState = PlaybackState;
  }
  @Override
  public void setViewModel(CreateClipViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter called while binding runs marks a new
      // pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer position = mPosition;

    if ((dirtyFlags & 0x12L) != 0) {
        // Example: setPosition sets 0x2, and 0x2 & 0x12 is not zero, so the panel receives the new
        // page even when it is null.
        this.pagerBottomPanel.setCurrentPage(position);
    }
    executeBindingsOn(this.pagerBottomPanel);
  }
  // dirty flag
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
