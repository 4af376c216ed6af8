/*
 * Click handler that returns from the clip screen by popping the navigation back stack of the
 * fragment it was built with.
 */
package app.ui.clip;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.brarinor.ui.clip.ClipFragment;

public final class BackClickListener implements View.OnClickListener {
    public final ClipFragment fragment;

    @Override
    public final void onClick(View view) {
        ClipFragment fragment = this.fragment;
        // The controller is looked up at click time, so the fragment must still be attached to a
        // navigation host.
        NavController controller = NavHostFragment.findNavController(fragment);
        // Leave the clip screen.
        controller.popBackStack();
    }

    public BackClickListener(ClipFragment fragment) {
        this.fragment = fragment;
    }
}
