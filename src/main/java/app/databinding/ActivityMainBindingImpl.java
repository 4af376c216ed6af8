/*
 * Concrete binding for activity_main, which has no bound variables. The constructor maps the one
 * view slot into container, tags the root with this binding and schedules a rebind.
 * executeBindings() answers that rebind only by clearing the dirty flags.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.brarinor.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
   public long mDirtyFlags = -1L;

   public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 0, (FrameLayout)ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
      this.container.setTag((Object)null);
      // Lets ViewDataBinding.getBinding(root) find this instance later.
      root.setTag(R.id.dataBinding, this);
      synchronized(this) {
         // bit 1 is the one pending rebind; executeBindings() clears it to 0, after which hasPendingBindings() reports clean
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Stores nothing and returns true whatever id is passed.
      return true;
   }
}
