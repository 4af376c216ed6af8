/*
 * Abstract binding for the splash layout. It receives the logo ImageView but stores no view
 * fields, so callers get only the root and bind().
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.brarinor.R;

public abstract class FragmentSplashBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  public FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLogo) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentSplashBinding bind(View view) {
    return (FragmentSplashBinding)ViewDataBinding.bind(null, view, R.layout.fragment_splash);
  }
}
