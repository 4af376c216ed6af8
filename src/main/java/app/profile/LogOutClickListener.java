/*
 * Click handler that starts log-out on the profile fragment's view model through
 * LogOutContinuationKt.runLogOut.
 */
package app.profile;

import android.view.View;

import com.brarinor.ui.profile.ProfileFragment;
import com.brarinor.ui.profile.ProfileViewModel;


public final class LogOutClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    @Override
    public final void onClick(View it) {
        var fragment = this.fragment;
        ProfileViewModel model = fragment.getViewModel();

        // A null view model ends in a NullPointerException from throw null, so runLogOut is never
        // reached.
        if (model == null) {
            throw null;
        }else{
            LogOutContinuationKt.runLogOut(model);
        }
    }

    public LogOutClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }
}
