/*
 * Observer for a one-shot finish event that starts the fragment's player the first time the event
 * is seen.
 */
package app.ui.clip;

import com.brarinor.ui.Event;

import com.brarinor.ui.clip.ClipFragment;


import androidx.lifecycle.Observer;

import java.util.Objects;

public final class FinishObserver<T> implements Observer<T> {
    public final ClipFragment fragment;

    @Override
    public final void onChanged(Object value) {
        if (value != null) {
            Event event = (Event) value;
            ClipFragment fragment = this.fragment;
            // Fails fast with NullPointerException if the observer was built without a fragment.
            Objects.requireNonNull(fragment);
            // Take the content only once; later deliveries of the same event are ignored.
            Object content;
            if (event.hasBeenHandled) {
                content = null;
            } else {
                event.hasBeenHandled = true;
                content = event.content;
            }
            // Null content, or an event already consumed by another reader of the same Event,
            // leaves the player untouched.
            if (content != null) {
                fragment.initializePlayer();
            }
        }

    }

    public FinishObserver(ClipFragment fragment) {
        this.fragment = fragment;
    }
}
