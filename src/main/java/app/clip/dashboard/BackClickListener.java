package app.clip.dashboard;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.brarinor.ui.dashboard.DashboardFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every tap acts on the dashboard's navigation controller; the tapped view is ignored.
 */
public final class BackClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;

    @Override
    public final void onClick(View view) {
        DashboardFragment dashboardFragment = this.fragment;
        int defaultIndex = DashboardFragment.DEFAULT_INDEX;
        Intrinsics.e(dashboardFragment, "this$0");
        Intrinsics.f(dashboardFragment, "$this$findNavController");
        // findNavController throws if this fragment is not inside a NavHost.
        NavController controller = NavHostFragment.findNavController(dashboardFragment);
        Intrinsics.b(controller, "NavHostFragment.findNavController(this)");
        controller.g();
    }

    public BackClickListener(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }
}
