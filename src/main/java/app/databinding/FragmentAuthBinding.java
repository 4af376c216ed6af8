/*
 * Abstract data-binding class for the fragment_auth layout. It holds the five views the layout
 * exposes, plus the AuthViewState last passed to setState, which FragmentAuthBindingImpl
 * implements and turns into view visibility. inflate() builds the views and the binding together
 * from a LayoutInflater, while bind() attaches to a view tree that already exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.twitchauth.AuthViewState;
import com.brarinor.R;

public abstract class FragmentAuthBinding extends ViewDataBinding {
   public final FrameLayout container;
   public final ProgressBar progress;
   public final TextView subtitleView;
   /**
    * Written only through setState in the subclass and read by executeBindings(); it is null until
    * a state is set, and the subclass then treats every flag as false.
    */
   public AuthViewState mState;
   public final TextView titleView;
   public final WebView webView;

   public FragmentAuthBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ProgressBar progress, TextView subtitleView, TextView titleView, WebView webView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.container = container;
      this.progress = progress;
      this.subtitleView = subtitleView;
      this.titleView = titleView;
      this.webView = webView;
   }

   public abstract void setState(AuthViewState state);

   public static FragmentAuthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auth, root, attachToRoot, null);
   }

   public static FragmentAuthBinding bind(View view) {
      return (FragmentAuthBinding)ViewDataBinding.bind(null, view, R.layout.fragment_auth);
   }
}
