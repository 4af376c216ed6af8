/*
 * A single-method interface whose implementations are handed an EmailAuthFragment.
 */
package app.ui.emailauth;

import com.brarinor.ui.emailauth.EmailAuthFragment;

public interface EmailAuthFragmentInjector {
    void injectFragment(EmailAuthFragment fragment);
}
