package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.brarinor.R;

/**
 * a layout with no variables: the only dirty state is the one full rebind requested at
 * construction
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {
   public long mDirtyFlags = -1L;

   public ActivityMainBindingImpl(g.k.c bindingComponent, View root) {
      // the single view slot, index 0, is the container frame
      super(bindingComponent, root, 0, (FrameLayout)ViewDataBinding.j(bindingComponent, root, 1, null)[0]);
      this.container.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      synchronized(this) {
         // bit 1 is the one pending rebind; d() clears it to 0, after which f() reports clean
         this.mDirtyFlags = 1L;
      }

      this.l();
   }

   @Override
   public void d() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean f() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public boolean m(int variableId, Object variable) {
      return true;
   }
}
