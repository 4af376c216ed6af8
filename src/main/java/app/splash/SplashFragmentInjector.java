package app.splash;

import com.brarinor.ui.splash.SplashFragment;

/**
 * Target type for the object returned by generatedComponent(), cast before injecting.
 */
public interface SplashFragmentInjector {
    void injectSplashFragment(SplashFragment fragment);
}
