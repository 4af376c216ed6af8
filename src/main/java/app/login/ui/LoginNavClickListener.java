package app.login.ui;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.data.login.model.LoginTile;
import com.brarinor.ui.login.LoginFragment;

import d.v.c.i_2;

/**
 * Created per tile, so each click navigates with the tile it was built for.
 */
public final class LoginNavClickListener implements View.OnClickListener {
    public final LoginFragment fragment;
    public final LoginTile tile;

    public LoginNavClickListener(LoginFragment loginFragment, LoginTile loginTile) {
        this.fragment = loginFragment;
        this.tile = loginTile;
    }

    public final void onClick(View view) {
        LoginFragment loginFragment = this.fragment;
        LoginTile loginTile = this.tile;
        i_2.e(loginFragment, "this$0");
        i_2.e(loginTile, "$it");
        i_2.f(loginFragment, "$this$findNavController");
        NavController controller = NavHostFragment.C0(loginFragment);
        i_2.b(controller, "NavHostFragment.findNavController(this)");
        // Uses the tile's actionId. The remaining arguments are passed as null.
        controller.e(loginTile.actionId, null, null, null);
    }
}
