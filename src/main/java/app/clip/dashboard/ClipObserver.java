package app.clip.dashboard;

import androidx.lifecycle.Observer;

import com.brarinor.ui.dashboard.DashboardFragment;

import com.brarinor.ui.Event;


public final class ClipObserver<T> implements Observer {
    public final DashboardFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        if (obj != null) {
            this.fragment.handleEvent((Event) obj);
        }
    }

    public ClipObserver(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }
}
