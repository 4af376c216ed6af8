/*
 * Injection hook that HiltFragment calls once to fill a ClipFragment.
 */
package app.ui.clip;

import com.brarinor.ui.clip.ClipFragment;

public interface ClipFragmentInjector {
    void injectClipFragment(ClipFragment fragment);
}
