package app.login.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseFragment;
import com.brarinor.ui.login.LoginFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import g.q.t0;

import i.d.d.t.f0.h_2;

public abstract class LoginBaseFragment<V extends ViewDataBinding> extends BaseFragment<V> implements j.a.b.b {
    public volatile j.a.a.c.c.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ContextWrapper contextWrapper;

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.m(), this);
        }
    }

    /**
     * Marks injected before injecting, so repeated attach callbacks never inject twice.
     */
    public void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((LoginInjector) e()).inject((LoginFragment) this);
        }
    }

    @Override
    public void M(Activity activity) {
        boolean sameContext = true;
        this.R = true;
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // Fails the check only if an existing wrapper's base is a different activity.
        if (!(contextWrapper2 == null || j.a.a.c.c.f_2.b(contextWrapper2) == activity)) {
            sameContext = false;
        }
        h_2.j(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    @Override
    public void N(Context context) {
        super.N(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater X(Bundle bundle) {
        // Each inflater built here wraps v() in a fragment-bound context.
        LayoutInflater inflater = v();
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object e() {
        // Volatile double-checked locking keeps a single component manager per fragment.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new j.a.a.c.c.f_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    @Override
    public Context m() {
        // Null only before the fragment has any context. After that, the same wrapper is always
        // returned.
        if (super.m() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public t0.b n() {
        return h_2.s(this, super.n());
    }
}
