/*
 * Puts each non-null dashboard view state a LiveData delivers into the fragment's data binding, so
 * the layout's bound expressions read the new state.
 */
package app.clip.dashboard;

import androidx.lifecycle.Observer;

import com.brarinor.ui.dashboard.DashboardFragment;
import com.brarinor.ui.dashboard.DashboardViewState;

import com.brarinor.databinding.FragmentDashboardBinding;


public final class DashboardStateObserver<T> implements Observer {
    public final DashboardFragment fragment;

    @Override
    public final void onChanged(Object value) {
        if (value != null) {
            DashboardViewState dashboardState = (DashboardViewState) value;
            FragmentDashboardBinding fragmentDashboardBinding = this.fragment.binding;
            // While the fragment has no binding, the state is dropped rather than kept for later.
            if (fragmentDashboardBinding != null) {
                fragmentDashboardBinding.setDashboardState(dashboardState);
            }
        }
    }

    public DashboardStateObserver(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }
}
