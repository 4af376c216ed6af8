package app.login.ui;

import com.brarinor.ui.login.LoginFragment;

/**
 * Component interface that LoginBaseFragment casts generatedComponent() to for field injection.
 */
public interface LoginInjector {
    void inject(LoginFragment loginFragment);
}
