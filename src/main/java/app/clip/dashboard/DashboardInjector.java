/*
 * Member-injection entry point that BaseHiltFragment calls once to inject a DashboardFragment.
 */
package app.clip.dashboard;

import com.brarinor.ui.dashboard.DashboardFragment;

public interface DashboardInjector {
    void injectDashboard(DashboardFragment dashboardFragment);
}
