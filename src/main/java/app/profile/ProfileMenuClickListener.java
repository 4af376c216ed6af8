package app.profile;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.brarinor.R;
import com.brarinor.ui.profile.ProfileFragment;

import d.v.c.i_2;

public final class ProfileMenuClickListener implements Toolbar.f_2 {
    public final ProfileFragment fragment;

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        ProfileFragment fragment = this.fragment;
        // Read only so that ProfileFragment's static initialization runs.
        int classInit = ProfileFragment.classInit;
        i_2.e(fragment, "this$0");
        boolean consumed;
        // Only the close item is consumed; any other item returns false so the toolbar can pass it
        // on.
        if (it.getItemId() == R.id.nav_close) {
            consumed = true;
            // Closing makes the same controller call as NavigateBackClickListener.
            NavController controller = NavHostFragment.C0(fragment);
            i_2.b(controller, "NavHostFragment.findNavController(this)");
            controller.g();
        } else {
            consumed = false;
        }

        return consumed;
    }

    public ProfileMenuClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }
}
