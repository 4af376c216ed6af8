package app.profile;

import android.view.View;

import com.brarinor.ui.profile.ProfileFragment;
import com.brarinor.ui.profile.ProfileViewModel;


public final class ProfileRefreshClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    @Override
    public final void onClick(View it) {
        var fragment = this.fragment;
        ProfileViewModel model = fragment.getViewModel();

        // A null view model ends the click with a NullPointerException, since throw null throws
        // one.
        if (model == null) {
            throw null;
        }else{
            // Despite the listener's name, this logs the user out.
            LogOutContinuationKt.runLogOut(model);
        }
    }

    public ProfileRefreshClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }
}
