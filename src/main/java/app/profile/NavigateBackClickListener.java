package app.profile;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.brarinor.ui.profile.ProfileFragment;

import d.v.c.i_2;

public final class NavigateBackClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    @Override
    public final void onClick(View it) {
        ProfileFragment fragment = this.fragment;
        // Read only so that ProfileFragment's static initialization runs.
        int classInit = ProfileFragment.classInit;
        i_2.e(fragment, "this$0");
        // The controller is looked up from this fragment on every click.
        NavController controller = NavHostFragment.C0(fragment);
        i_2.b(controller, "NavHostFragment.findNavController(this)");
        // Runs on any click; the clicked view is not read.
        controller.g();
    }

    public NavigateBackClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }
}
