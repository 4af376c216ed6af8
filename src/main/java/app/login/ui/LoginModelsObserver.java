package app.login.ui;

import com.airbnb.epoxy.EpoxyRecyclerView;
import app.databinding.FragmentLoginBinding;
import com.brarinor.ui.login.LoginFragment;

import d.h_2;
import d.v.c.i_2;

import g.q.h0;

import i.a.a.o_2;

@h_2(d1 = {"\0\n\n\0\n\u0002\u0010\u0002\n\u0002\b\u0004\u0010\0\u001a\u00020\u0001\"\u0004\b\0\u0010\u00022\u000e\u0010\u0003\u001a\n \u0004*\u0004\u0018\u0001H\u0002H\u0002H\n¨\u0006\u0005"}, d2 = {"<anonymous>", "", "T", "it", "kotlin.jvm.PlatformType", "com/brarinor/util/LiveDataExtensionKt$observeNotNull$1"}, mv = {1, 5, 1}, xi = 48)
public final class LoginModelsObserver<T> implements h0 {
    public final LoginFragment fragment;

    public LoginModelsObserver(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final void a(Object obj) {
        FragmentLoginBinding fragmentLoginBinding;
        EpoxyRecyclerView epoxyRecyclerView;
        if (obj != null) {
            int flag = LoginFragment.initialFlag;
            if ((fragmentLoginBinding = (FragmentLoginBinding) this.fragment.binding) != null && (epoxyRecyclerView = fragmentLoginBinding.clipList) != null) {
                LoginModelsBuilder loginModelsBuilder = new LoginModelsBuilder((LoginViewState) obj, this.fragment);
                i_2.e(loginModelsBuilder, "buildModels");
                o_2 controller = epoxyRecyclerView.U0;
                if (!(controller instanceof EpoxyRecyclerView.WithModelsController)) {
                    controller = null;
                }
                EpoxyRecyclerView.WithModelsController withModelsController = (EpoxyRecyclerView.WithModelsController) controller;
                if (withModelsController == null) {
                    withModelsController = new EpoxyRecyclerView.WithModelsController();
                    epoxyRecyclerView.setController(withModelsController);
                }
                withModelsController.setCallback(loginModelsBuilder);
                withModelsController.requestModelBuild();
            }
        }
    }
}
