/*
 * Concrete clip item binding. mapBindings fills three slots: the ConstraintLayout root at 0, the
 * thumbnail at 1 and the share button at 2. The constructor passes the button and thumbnail to the
 * parent in its parameter order. The root is kept as cardRoot, its lookup tag is cleared and the
 * binding is stored on it, then a first rebind is requested. With no data to bind, the remaining
 * methods only track the single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brarinor.R;

public class ModelClipItemBindingImpl extends ModelClipItemBinding {
  public static final SparseIntArray viewIdMap;

  public long mDirtyFlags = -1;

  public final ConstraintLayout cardRoot;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.img_thumbnail, 1);
    viewIdMap.put(R.id.btn_share, 2);
  }

  public ModelClipItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  private ModelClipItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The share button comes from slot 2 and the thumbnail from slot 1, matching viewIdMap.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    this.cardRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.cardRoot.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // A single bit, since there are no variables; executeBindings() only clears it.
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
