/*
 * Handles toolbar menu clicks on the profile screen. The nav_close item pops the navigation back
 * stack, and it is the only item this listener consumes.
 */
package app.profile;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.brarinor.R;
import com.brarinor.ui.profile.ProfileFragment;


public final class ProfileMenuClickListener implements Toolbar.OnMenuItemClickListener {
    public final ProfileFragment fragment;

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        ProfileFragment fragment = this.fragment;
        boolean consumed;
        // For example, a click on nav_close returns true after popping the stack, while a click on
        // any other item id returns false and leaves the stack as it was.
        if (it.getItemId() == R.id.nav_close) {
            consumed = true;
            NavController controller = NavHostFragment.findNavController(fragment);
            controller.popBackStack();
        } else {
            // Returning false tells the toolbar that this listener did not handle the click.
            consumed = false;
        }

        return consumed;
    }

    public ProfileMenuClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }
}
