/*
 * Abstract data-binding class for the fragment_email_auth layout. It exposes the login button,
 * both text inputs with their TextInputLayouts and the progress bar. It also holds the
 * EmailAuthViewModel and EmailAuthState set through setViewModel and setLoginState.
 * FragmentEmailAuthBindingImpl routes typed text to the view model and turns the state into field
 * errors, button enablement and progress visibility. bind() attaches to an inflated view by layout
 * id.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.emailauth.EmailAuthState;
import com.brarinor.R;
import com.brarinor.ui.emailauth.EmailAuthViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentEmailAuthBinding extends ViewDataBinding {
   public static final int FRAGMENT_EMAIL_AUTH_VERSION = 0;
   public final MaterialButton loginButton;
   public final TextInputEditText emailInput;
   /**
    * Read at every text change rather than captured once, so replacing it redirects later input
    * immediately.
    */
   public EmailAuthViewModel mViewModel;
   /**
    * Read by executeBindings(); when it is null, both field errors are cleared and the button
    * stays enabled.
    */
   public EmailAuthState mLoginState;
   public final TextInputEditText passwordInput;
   public final ProgressBar progress;
   public final TextInputLayout emailLayout;
   public final TextInputLayout passwordLayout;

   public FragmentEmailAuthBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton loginButton, TextInputEditText emailInput, TextInputEditText passwordInput, ProgressBar progress, ConstraintLayout rootCustomRtmpSetup, MaterialToolbar toolbar, TextInputLayout emailLayout, TextInputLayout passwordLayout, TextView txtTitle) {
      super(_bindingComponent, _root, _localFieldCount);
      this.loginButton = loginButton;
      this.emailInput = emailInput;
      this.passwordInput = passwordInput;
      this.progress = progress;
      this.emailLayout = emailLayout;
      this.passwordLayout = passwordLayout;
   }

   public abstract void setViewModel(EmailAuthViewModel viewModel);

   public abstract void setLoginState(EmailAuthState loginState);

   public static FragmentEmailAuthBinding bind(View view) {
      return (FragmentEmailAuthBinding)ViewDataBinding.bind(null, view, R.layout.fragment_email_auth);
   }
}
