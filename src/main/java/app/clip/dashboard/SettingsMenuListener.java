/*
 * Handles toolbar menu taps on the dashboard: the settings item navigates to the profile
 * destination with no arguments, and any other item is reported as unhandled.
 */
package app.clip.dashboard;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.brarinor.R;
import com.brarinor.ui.dashboard.DashboardFragment;


public final class SettingsMenuListener implements Toolbar.OnMenuItemClickListener {
    public final DashboardFragment fragment;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        DashboardFragment dashboardFragment = this.fragment;
        // Returning true marks the item as consumed; false lets other menu handling deal with
        // unmatched ids.
        if (menuItem.getItemId() == R.id.nav_settings) {
            NavController controller = NavHostFragment.findNavController(dashboardFragment);
            controller.navigate(R.id.navigation_profile, null, null, null);
            return true;
        }
        return false;
    }

    public SettingsMenuListener(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }
}
