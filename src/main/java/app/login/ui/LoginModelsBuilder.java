package app.login.ui;

import app.core.LoginTileSmallModel;
import com.app.data.login.model.LoginTile;
import com.brarinor.ui.login.LoginFragment;

import d.h_2;
import d.p_2;
import d.v.b.l_2;
import d.v.c.i_2;
import d.v.c.j_2;

import i.a.a.d0;
import i.a.a.o_2;

@h_2(d1 = {"\0\n\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\u0010\0\u001a\u00020\u0001*\u00020\u0002H\n"}, d2 = {"<anonymous>", "", "Lcom/airbnb/epoxy/EpoxyController;"}, mv = {1, 5, 1}, xi = 48)
public final class LoginModelsBuilder extends j_2 implements l_2 {
    public final LoginViewState host;
    public final LoginFragment loginFragment;

    public LoginModelsBuilder(LoginViewState loginViewState, LoginFragment loginFragment) {
        super(1);
        this.host = loginViewState;
        this.loginFragment = loginFragment;
    }

    @Override
    public Object d(Object obj) {
        d0 controller = (o_2) obj;
        i_2.e(controller, "$this$withModels");
        for (LoginTile loginTile : (Iterable<LoginTile>) this.host.tiles) {
            LoginTileSmallModel loginTileSmallModel = new LoginTileSmallModel();
            loginTileSmallModel.y(new Number[]{loginTile.tileId});
            loginTileSmallModel.setTile(loginTile);
            loginTileSmallModel.setSelectedClickListener(new LoginNavClickListener(this.loginFragment, loginTile));
            controller.add(loginTileSmallModel);
        }
        return p_2.a;
    }
}
