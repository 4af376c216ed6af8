package app.profile;

import com.brarinor.ui.profile.ProfileFragment;

/**
 * Target type for the object returned by generatedComponent(), cast before injecting.
 */
public interface ProfileFragmentInjector {
    void injectProfileFragment(ProfileFragment fragment);
}
