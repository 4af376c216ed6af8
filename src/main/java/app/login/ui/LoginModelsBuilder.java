/*
 * Builds the Epoxy models for the login screen from one LoginViewState. For each entry in
 * loginOptions, in list order, it adds a LoginTileSmallModel bound to that tile, with a click
 * listener that navigates to the tile's action. LoginModelsObserver passes it to withModels.
 */
package app.login.ui;

import app.core.LoginTileSmallModel;
import com.airbnb.epoxy.EpoxyController;
import com.brarinor.data.model.user.LoginTile;
import com.brarinor.ui.login.LoginFragment;
import com.brarinor.ui.login.LoginViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoginModelsBuilder implements Function1<EpoxyController, Unit> {
    public final LoginViewState viewState;
    public final LoginFragment loginFragment;

    public LoginModelsBuilder(LoginViewState loginViewState, LoginFragment loginFragment) {
        this.viewState = loginViewState;
        this.loginFragment = loginFragment;
    }

    @Override
    public Unit invoke(EpoxyController controller) {
        for (LoginTile loginTile : this.viewState.loginOptions) {
            LoginTileSmallModel loginTileSmallModel = new LoginTileSmallModel();
            // Epoxy uses this id to match models between rebuilds; an empty loginOptions list adds
            // no models at all.
            loginTileSmallModel.id(loginTile.tileId);
            loginTileSmallModel.setTile(loginTile);
            loginTileSmallModel.selectedClickListener(new LoginNavClickListener(this.loginFragment, loginTile));
            controller.add(loginTileSmallModel);
        }
        return Unit.INSTANCE;
    }
}
