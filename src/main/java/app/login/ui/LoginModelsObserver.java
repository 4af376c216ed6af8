/*
 * Rebuilds the login tile list whenever a non-null LoginViewState arrives, by giving the binding's
 * EpoxyRecyclerView a LoginModelsBuilder for that state; a null value or a missing binding or
 * recycler view skips the update.
 */
package app.login.ui;

import androidx.lifecycle.Observer;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.brarinor.databinding.FragmentLoginBinding;
import com.brarinor.ui.login.LoginFragment;
import com.brarinor.ui.login.LoginViewState;

public final class LoginModelsObserver<T> implements Observer<T> {
    public final LoginFragment fragment;

    public LoginModelsObserver(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final void onChanged(T value) {
        FragmentLoginBinding fragmentLoginBinding;
        EpoxyRecyclerView epoxyRecyclerView;
        if (value != null) {
            if ((fragmentLoginBinding = this.fragment.binding) != null && (epoxyRecyclerView = fragmentLoginBinding.cardRecyclerView) != null) {
                // A new builder per emission captures that state, so each rebuild reflects only
                // the latest loginOptions.
                epoxyRecyclerView.withModels(new LoginModelsBuilder((LoginViewState) value, this.fragment));
            }
        }
    }
}
