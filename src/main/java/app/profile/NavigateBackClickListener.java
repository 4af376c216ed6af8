/*
 * Click handler that pops the navigation back stack of the controller that owns the given
 * ProfileFragment.
 */
package app.profile;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.brarinor.ui.profile.ProfileFragment;


public final class NavigateBackClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    @Override
    public final void onClick(View it) {
        ProfileFragment fragment = this.fragment;
        // findNavController walks the fragment's parents to find a NavHostFragment, and throws if
        // the fragment is not inside one.
        NavController controller = NavHostFragment.findNavController(fragment);
        controller.popBackStack();
    }

    public NavigateBackClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }
}
