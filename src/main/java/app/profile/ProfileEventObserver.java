package app.profile;

import com.brarinor.ui.profile.ProfileFragment;

import com.brarinor.ui.Event;

import androidx.lifecycle.Observer;

public final class ProfileEventObserver<T> implements Observer<T> {
    public final ProfileFragment fragment;

    @Override
    public final void onChanged(Object t) {
        if (t != null) {
            Event it = (Event) t;
            this.fragment.handleEvent(it);
        }
    }

    public ProfileEventObserver(ProfileFragment fragment) {
        this.fragment = fragment;
    }
}
