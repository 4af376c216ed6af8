/*
 * Abstract data-binding class for the activity_main layout that exposes its FrameLayout container;
 * bind() fetches the binding for an already inflated view by that layout id and casts it, and
 * ActivityMainBindingImpl supplies the behaviour.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.brarinor.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
   public static final int ACTIVITY_MAIN_VERSION = 0;
   public final FrameLayout container;

   public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
      super(_bindingComponent, _root, _localFieldCount);
      this.container = container;
   }

   public static ActivityMainBinding bind(View view) {
      return (ActivityMainBinding)ViewDataBinding.bind(null, view, R.layout.activity_main);
   }
}
