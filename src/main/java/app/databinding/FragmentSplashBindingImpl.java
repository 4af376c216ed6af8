/*
 * Concrete splash binding. mapBindings places the FrameLayout root in slot 0 and the logo in slot
 * 1. The root is kept as splashRoot and the logo is passed to the parent. The constructor tags the
 * root with this binding and schedules one rebind, and the dirty flag is its only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.brarinor.R;

/**
 * Binding with no variables: executeBindings() only clears the flags, and setVariable() accepts any id.
 */
public class FragmentSplashBindingImpl extends FragmentSplashBinding {
  public static final SparseIntArray viewIdMap;

  public long mDirtyFlags = -1;

  public final FrameLayout splashRoot;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.img_logo, 1);
  }

  public FragmentSplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Two slots: 0 for the root and 1 for img_logo.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  private FragmentSplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    this.splashRoot = (android.widget.FrameLayout) bindings[0];
    // Removes the tag that mapBindings used to locate the root.
    this.splashRoot.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Any nonzero value makes hasPendingBindings() return true until executeBindings() resets
      // it.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }
}
