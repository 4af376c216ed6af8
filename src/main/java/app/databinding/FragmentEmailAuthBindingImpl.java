/*
 * Connects the e-mail sign-in form in both directions. Outgoing, the two text watchers installed
 * on the first full rebind call _internalCallbackOnTextChanged, which turns each change into an
 * EmailTextChanged or PasswordTextChanged and dispatches it on the view model's scope. Incoming,
 * setLoginState stores the state, sets bit 1 and requests a rebind. executeBindings() then copies
 * the state's loading flag and error strings onto the button, progress bar and input layouts. The
 * constructor creates the callbacks before setting bit 4, so they exist when the first pass
 * installs them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelKt;

import app.client.generated.callback.OnTextChanged;
import app.ui.emailauth.EmailAuthState;
import auth.EmailTextChanged;
import auth.PasswordTextChanged;
import com.brarinor.R;
import com.brarinor.ui.emailauth.EmailAuthViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FragmentEmailAuthBindingImpl extends FragmentEmailAuthBinding implements OnTextChanged.Listener {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;
   /**
    * Callback with source id 1, installed on the e-mail input.
    */
   public final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback2;
   public final CoordinatorLayout mboundView0;
   /**
    * Callback with source id 2, installed on the password input.
    */
   public final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback3;

   static {
      // Views without binding tags, found by id and placed in slots 7 to 9; none of them receives
      // a bound value.
      sViewsWithIds.put(R.id.toolbar, 7);
      sViewsWithIds.put(R.id.root_custom_rtmp_setup, 8);
      sViewsWithIds.put(R.id.txt_title, 9);
   }

   public FragmentEmailAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
   }

   private FragmentEmailAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots: 0 root coordinator, 1 e-mail layout, 2 e-mail input, 3 password layout, 4 password
      // input, 5 login button, 6 progress bar.
      super(bindingComponent, root, 0, (MaterialButton)bindings[5], (TextInputEditText)bindings[2], (TextInputEditText)bindings[4], (ProgressBar)bindings[6], (ConstraintLayout)bindings[8], (MaterialToolbar)bindings[7], (TextInputLayout)bindings[1], (TextInputLayout)bindings[3], (TextView)bindings[9]);
      this.loginButton.setTag((Object)null);
      this.emailInput.setTag((Object)null);
      this.passwordInput.setTag((Object)null);
      this.mboundView0 = (CoordinatorLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      this.progress.setTag((Object)null);
      this.emailLayout.setTag((Object)null);
      this.passwordLayout.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.mCallback2 = new OnTextChanged(this, 1);
      this.mCallback3 = new OnTextChanged(this, 2);
      synchronized(this) {
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final void _internalCallbackOnTextChanged(int sourceId, CharSequence text, int start, int before, int count) {
      // source 1 is the email input and 2 the password input; with no view model the text is dropped
      EmailAuthViewModel viewModel = this.mViewModel;
      if (viewModel != null) {
         // Any source id other than 1 is treated as the password field.
         viewModel.dispatch(ViewModelKt.getViewModelScope(viewModel), sourceId == 1 ? new EmailTextChanged(text) : new PasswordTextChanged(text));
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
      boolean variableSet = true;
      // Id 4 is the view model and id 2 the login state; any other id returns false.
      if (4 == variableId) {
         this.setViewModel((EmailAuthViewModel)variable);
      } else if (2 == variableId) {
         this.setLoginState((EmailAuthState)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public void setViewModel(EmailAuthViewModel ViewModel) {
      this.mViewModel = ViewModel;
      synchronized(this) {
         // bit 2 is never tested in executeBindings(), so a new view model alone changes no view
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(4);
      this.requestRebind();
   }

   @Override
   public void setLoginState(EmailAuthState LoginState) {
      this.mLoginState = LoginState;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(2);
      this.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // bit 1: login state changed, bit 2: view model changed, bit 4: full rebind
      boolean loginButtonEnabled = false;
      boolean progressVisible = false;
      EmailAuthState loginState = this.mLoginState;
      boolean loginStateIsLoading = false;
      String loginStateEmailError = null;
      String loginStatePasswordError = null;
      // Mask 5 covers bits 1 and 4, that is, a state change or the first pass.
      if ((dirtyFlags & 5L) != 0L) {
         // With a null state the defaults stand: not loading and no errors, so the button is
         // enabled and the progress bar hidden.
         if (loginState != null) {
            loginStateIsLoading = loginState.isLoading;
            loginStatePasswordError = loginState.passwordError;
            loginStateEmailError = loginState.emailError;
         }

         progressVisible = loginStateIsLoading;
         // XOR with true negates the flag, so the button is disabled exactly while loading.
         loginButtonEnabled = loginStateIsLoading ^ true;
      }

      if ((dirtyFlags & 5L) != 0L) {
         this.loginButton.setEnabled(loginButtonEnabled);
         bindings.BindingAdapters.setVisible(this.progress, progressVisible);
         TextInputLayout layout = this.emailLayout;
         // A null error string clears any error shown on the layout.
         layout.setError(loginStateEmailError);
         layout = this.passwordLayout;
         layout.setError(loginStatePasswordError);
      }

      // Watchers are attached only on the full-rebind bit, which the constructor sets, so they are
      // installed on the first pass and not again on each state change.
      if ((dirtyFlags & 4L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, null, this.mCallback2, null, null);
         androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, this.mCallback3, null, null);
      }

   }
}
