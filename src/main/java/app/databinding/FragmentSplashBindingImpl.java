package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.brarinor.R;

/**
 * Binding with no variables: d() only clears the flags, and m() accepts any id.
 */
public class FragmentSplashBindingImpl extends FragmentSplashBinding {
  public static final SparseIntArray viewIdMap;

  public long mDirtyFlags = -1;

  public final FrameLayout splashRoot;

  static {
    viewIdMap = new SparseIntArray();
    // img_logo goes to slot 1. Slot 0 is read as the FrameLayout splashRoot.
    viewIdMap.put(R.id.img_logo, 1);
  }

  public FragmentSplashBindingImpl(g.k.c bindingComponent, View root) {
    // 2 slots, 0 and 1.
    this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 2, viewIdMap));
  }

  private FragmentSplashBindingImpl(g.k.c bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    this.splashRoot = (android.widget.FrameLayout) bindings[0];
    this.splashRoot.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // A single bit is enough because there are no variable bits to track.
      mDirtyFlags = 1;
    }
    l();
  }

  @Override
  public void d() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean f() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean m(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }
}
