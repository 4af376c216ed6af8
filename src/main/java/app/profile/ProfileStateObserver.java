/*
 * Pushes each non-null ProfileState from observed data into the fragment's data binding.
 */
package app.profile;

import com.brarinor.ui.profile.ProfileFragment;

import com.brarinor.databinding.FragmentProfileBinding;


import androidx.lifecycle.Observer;

public final class ProfileStateObserver<T> implements Observer<T> {
    public final ProfileFragment fragment;

    @Override
    public final void onChanged(Object value) {
        if (value != null) {
            // A value of any other type fails this cast with ClassCastException.
            ProfileState state = (ProfileState) value;
            FragmentProfileBinding binding = this.fragment.binding;
            // A null binding makes the update a no-op, and the state is not kept to apply later.
            if (binding != null) {
                binding.setProfileState(state);
            }
        }

    }

    public ProfileStateObserver(ProfileFragment fragment) {
        this.fragment = fragment;
    }
}
