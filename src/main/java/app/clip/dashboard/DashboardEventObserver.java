/*
 * Passes each non-null value a LiveData delivers to the dashboard fragment's handleEvent.
 */
package app.clip.dashboard;

import androidx.lifecycle.Observer;

import com.brarinor.ui.dashboard.DashboardFragment;

import com.brarinor.ui.Event;


public final class DashboardEventObserver<T> implements Observer {
    public final DashboardFragment fragment;

    @Override
    public final void onChanged(Object value) {
        // Null values are skipped; any other value must be an Event for the cast to succeed.
        if (value != null) {
            this.fragment.handleEvent((Event) value);
        }
    }

    public DashboardEventObserver(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }
}
