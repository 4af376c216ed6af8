package app.splash;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseFragment;

import com.brarinor.ui.splash.SplashFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import g.q.t0;

import i.d.d.t.f0.h_2;

import j.a.a.c.c.f_2;
import j.a.b.b;

public abstract class BaseSplashFragment<V extends ViewDataBinding> extends BaseFragment<V> implements b {
    public ContextWrapper contextWrapper;
    public volatile f_2 componentManager;
    public final Object lock;
    public boolean injected;

    public BaseSplashFragment() {
        super();

        this.lock = new Object();
        this.injected = false;
    }

    /**
     * Created once; later attaches reuse the first wrapper, which keeps the fragment bound to its
     * original context.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.m();
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
        }
    }

    public void inject() {
        // Set before injecting because M and N both reach this, so injection happens only once.
        if (!injected) {
            injected = true;
            ((SplashFragmentInjector) e()).injectSplashFragment((SplashFragment) this);
        }
    }

    @Override
    public void M(Activity activity) {
        R = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // A leftover wrapper must belong to this activity; a different one means the fragment was
        // retained.
        h_2.j(
                contextWrapper == null || f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );

        initContextWrapper();
        inject();
    }

    @Override
    public void N(Context context) {
        super.N(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater X(Bundle savedInstanceState) {
        LayoutInflater inflater = v();
        // A fresh wrapper is made for every inflater, so inflated views use this fragment's
        // context.
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object e() {
        // Double-checked locking on the volatile field yields one component manager per fragment.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override
    public Context m() {
        // Null only while no context exists; otherwise it always returns the wrapper, created on
        // demand.
        if (super.m() == null && contextWrapper == null) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public t0.b n() {
        return h_2.s(this, super.n());
    }
}
