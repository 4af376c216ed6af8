/*
 * Passes each non-null value the observed LiveData emits to the splash fragment's handleEvent as
 * an Event. Null values are dropped.
 */
package app.splash;

import com.brarinor.ui.splash.SplashFragment;

import androidx.lifecycle.Observer;

import com.brarinor.ui.Event;

public final class SplashEventObserver<T> implements Observer<T> {
    public final SplashFragment fragment;

    @Override
    public final void onChanged(T value) {
        if (value != null) {
            // The cast throws ClassCastException when the emitted value is not an Event.
            Event event = (Event) value;
            this.fragment.handleEvent(event);
        }
    }

    public SplashEventObserver(SplashFragment fragment) {
        this.fragment = fragment;
    }
}
