/*
 * Observer that forwards each non-null navigation event to the fragment's onNavigationRequested,
 * which decides whether and how to navigate.
 */
package app.ui.clip;

import com.brarinor.ui.Event;

import com.brarinor.ui.clip.ClipFragment;


import androidx.lifecycle.Observer;

public final class NavRequestObserver<T> implements Observer<T> {
    public final ClipFragment fragment;

    @Override
    public final void onChanged(Object value) {
        if (value != null) {
            Event request = (Event) value;
            this.fragment.onNavigationRequested(request);
        }

    }

    public NavRequestObserver(ClipFragment fragment) {
        this.fragment = fragment;
    }
}
