/*
 * BaseFragmentComponent implements this so Hilt injects FacebookAuthFragment.
 */
package app.auth.facebook;

import com.brarinor.ui.facebookauth.FacebookAuthFragment;

public interface FacebookAuthFragmentInjector {
    void injectFragment(FacebookAuthFragment fragment);
}
