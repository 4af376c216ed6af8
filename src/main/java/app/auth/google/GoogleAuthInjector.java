package app.auth.google;

import com.brarinor.ui.googleauth.GoogleAuthFragment;

/**
 * Component interface that GoogleAuthBaseFragment casts generatedComponent() to for field injection.
 */
public interface GoogleAuthInjector {
    void inject(GoogleAuthFragment googleAuthFragment);
}
