/*
 * Forwards each non-null LiveData value to the fragment's handleEvent as an Event; nulls are
 * dropped, and a value of another type fails the cast.
 */
package app.auth.google;

import androidx.lifecycle.Observer;

import com.brarinor.ui.Event;
import com.brarinor.ui.googleauth.GoogleAuthFragment;

public final class GoogleAuthResultObserver<T> implements Observer<T> {
    public final GoogleAuthFragment fragment;

    public GoogleAuthResultObserver(GoogleAuthFragment googleAuthFragment) {
        this.fragment = googleAuthFragment;
    }

    @Override
    public final void onChanged(T value) {
        if (value != null) {
            this.fragment.handleEvent((Event) value);
        }
    }
}
