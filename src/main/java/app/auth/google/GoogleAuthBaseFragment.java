package app.auth.google;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseFragment;
import com.brarinor.ui.googleauth.GoogleAuthFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import g.q.t0;

import i.d.d.t.f0.h_2;

public abstract class GoogleAuthBaseFragment<V extends ViewDataBinding> extends BaseFragment<V> implements j.a.b.b {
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
     * The flag is set before injecting, so M and N both calling this inject only once.
     */
    public void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((GoogleAuthInjector) e()).inject((GoogleAuthFragment) this);
        }
    }

    @Override
    public void M(Activity activity) {
        boolean sameContext = true;
        this.R = true;
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // sameContext is false only when a wrapper already exists and wraps a different activity
        // than this one.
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
        LayoutInflater inflater = v();
        // Inflated views get a context wrapper bound to this fragment.
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object e() {
        // Double-checked locking on a volatile field: the component manager is created at most
        // once, even across threads.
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
        // Returns null only before any host context or wrapper exists. Otherwise it always hands
        // out the single lazily created wrapper.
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
