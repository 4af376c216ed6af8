package app.profile;

import com.brarinor.ui.profile.ProfileFragment;

import com.brarinor.databinding.FragmentProfileBinding;

import app.ui.base.BaseFragment;

import androidx.lifecycle.Observer;

public final class ProfileStateObserver<T> implements Observer<T> {
    public final ProfileFragment fragment;

    @Override
    public final void onChanged(Object t) {
        if (t != null) {
            ProfileState it = (ProfileState) t;
            BaseFragment base = this.fragment;
            FragmentProfileBinding binding = (FragmentProfileBinding) base.binding;
            if (binding != null) {
                binding.setProfileState(it);
            }
        }

    }

    public ProfileStateObserver(ProfileFragment fragment) {
        this.fragment = fragment;
    }
}
