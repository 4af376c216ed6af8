/*
 * Navigates from the login fragment to the destination or action named by the clicked tile's
 * actionId, using the fragment's NavController with no arguments, options or extras.
 */
package app.login.ui;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.brarinor.data.model.user.LoginTile;
import com.brarinor.ui.login.LoginFragment;

public final class LoginNavClickListener implements View.OnClickListener {
    public final LoginFragment fragment;
    public final LoginTile tile;

    public LoginNavClickListener(LoginFragment loginFragment, LoginTile loginTile) {
        this.fragment = loginFragment;
        this.tile = loginTile;
    }

    public final void onClick(View view) {
        // findNavController throws if the fragment is not inside a navigation host.
        NavController controller = NavHostFragment.findNavController(this.fragment);
        controller.navigate(this.tile.actionId, null, null, null);
    }
}
