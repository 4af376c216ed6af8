/*
 * BaseFragmentComponent implements this to inject TwitchAuthFragment.
 */
package app.core.ui.twitchauth;

import com.brarinor.ui.twitchauth.TwitchAuthFragment;

public interface TwitchAuthInjector {
    void injectTwitchAuthFragment(TwitchAuthFragment fragment);
}
