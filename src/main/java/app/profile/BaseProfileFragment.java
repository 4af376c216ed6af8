package app.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseFragment;

import com.brarinor.ui.profile.ProfileFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import g.q.t0;

import i.d.d.t.f0.h_2;

import j.a.a.c.c.f_2;
import j.a.b.b;

public abstract class BaseProfileFragment<V extends ViewDataBinding> extends BaseFragment<V> implements b {
    public ContextWrapper contextWrapper;
    public volatile f_2 componentManager;
    public final Object lock;
    public boolean injected;

    public BaseProfileFragment() {
        super();

        this.lock = new Object();
        this.injected = false;
    }

    /**
     * Built once; later calls keep the first wrapper, so the fragment stays tied to the context of
     * its first attach.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.m();
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
        }
    }

    public void inject() {
        // The flag is set before injecting because both M and N call inject; the fragment is
        // injected only once.
        if (!injected) {
            injected = true;
            ((ProfileFragmentInjector) e()).injectProfileFragment((ProfileFragment) this);
        }
    }

    @Override
    public void M(Activity activity) {
        R = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper left over from an earlier attach must wrap this same activity, otherwise the
        // check reports a retained fragment.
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
        // Each call builds a new wrapper around the inflater so inflated views get this fragment's
        // context.
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object e() {
        // Double-checked locking on a volatile field creates one component manager per fragment.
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
        // Null only before any context exists; after that it always returns the wrapper, creating
        // it if needed.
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
