package app.profile;

import android.view.View;

import com.brarinor.ui.profile.ProfileFragment;
import com.brarinor.ui.profile.ProfileViewModel;

import d.v.c.i_2;

public final class ProfileRefreshClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    @Override
    public final void onClick(View it) {
        var fragment = this.fragment;
        // Read only so that ProfileFragment's static initialization runs.
        int classInit = ProfileFragment.classInit;
        i_2.e(fragment, "this$0");
        ProfileViewModel model = fragment.getViewModel();

        // A null view model ends the click with a NullPointerException, since throw null throws
        // one.
        if (model == null) {
            throw null;
        }else{
            // Despite the listener's name, this launches a LogOutContinuation for the model.
            d.a.a.a.t0.m.j1.a.t0(g.h.b.f_2.E(model), null, null, new LogOutContinuation(model, null), 3, null);
        }
    }

    public ProfileRefreshClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }
}
