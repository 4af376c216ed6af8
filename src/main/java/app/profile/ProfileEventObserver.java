/*
 * Passes each non-null value from observed data to ProfileFragment.handleEvent as an Event; null
 * values are ignored.
 */
package app.profile;

import com.brarinor.ui.profile.ProfileFragment;

import com.brarinor.ui.Event;

import androidx.lifecycle.Observer;

public final class ProfileEventObserver<T> implements Observer<T> {
    public final ProfileFragment fragment;

    @Override
    public final void onChanged(Object value) {
        if (value != null) {
            // The cast throws ClassCastException if the observed data holds anything other than an
            // Event.
            Event event = (Event) value;
            this.fragment.handleEvent(event);
        }
    }

    public ProfileEventObserver(ProfileFragment fragment) {
        this.fragment = fragment;
    }
}
