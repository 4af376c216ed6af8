/*
 * Handles a tap by popping the back stack of the NavController that owns the dashboard fragment,
 * so the user returns to the destination underneath it.
 */
package app.clip.dashboard;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.brarinor.ui.dashboard.DashboardFragment;


public final class BackClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;

    @Override
    public final void onClick(View view) {
        DashboardFragment dashboardFragment = this.fragment;
        NavController controller = NavHostFragment.findNavController(dashboardFragment);
        // The boolean from popBackStack, false when nothing could be popped, is ignored here.
        controller.popBackStack();
    }

    public BackClickListener(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }
}
