package app.clip.dashboard;

import androidx.lifecycle.Observer;

import com.brarinor.ui.dashboard.DashboardFragment;
import com.brarinor.ui.dashboard.DashboardViewState;

import com.brarinor.databinding.FragmentDashboardBinding;
import app.ui.base.BaseFragment;


public final class ItemsObserver<T> implements Observer {
    public final DashboardFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        if (obj != null) {
            DashboardViewState dashboardState = (DashboardViewState) obj;
            BaseFragment dashboardFragment = this.fragment;
            FragmentDashboardBinding fragmentDashboardBinding = (FragmentDashboardBinding) dashboardFragment.binding;
            if (fragmentDashboardBinding != null) {
                fragmentDashboardBinding.setDashboardState(dashboardState);
            }
        }
    }

    public ItemsObserver(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }
}
