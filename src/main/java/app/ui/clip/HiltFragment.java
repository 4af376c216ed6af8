package app.ui.clip;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseFragment;

import com.brarinor.ui.clip.ClipFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import g.q.t0;

import i.d.d.t.f0.h_2;

import j.a.a.c.c.f_2;
import j.a.b.b;

/**
 * inject() casts this to ClipFragment, so any other subclass fails with ClassCastException on
 * attach.
 */
public abstract class HiltFragment<V extends ViewDataBinding> extends BaseFragment<V> implements b {
    public ContextWrapper componentContextWrapper;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltFragment() {
    }

    public final void ensureContextWrapper() {
        if (this.componentContextWrapper == null) {
            Context context = super.m();
            this.componentContextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
        }

    }

    /**
     * Both attach callbacks call this; the flag makes injection happen only once.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ClipFragmentInjector) e()).injectClipFragment((ClipFragment) this);
        }

    }

    @Override
    public void M(Activity activity) {
        this.R = true;
        ContextWrapper wrapper = this.componentContextWrapper;
        // A wrapper built for one activity must not serve another, so re-attaching elsewhere
        // fails.
        h_2.j(wrapper == null || f_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public void N(Context context) {
        super.N(context);
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public LayoutInflater X(Bundle savedInstanceState) {
        LayoutInflater inflater = this.v();
        // Wrapping the inflater lets views inflated here reach this fragment's component.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object e() {
        // Double-checked creation; volatile makes a fully built manager visible to other threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }

        return this.componentManager.e();
    }

    @Override
    public Context m() {
        // Null only before attach; once a wrapper exists, callers always get it instead of the raw
        // context.
        if (super.m() == null && this.componentContextWrapper == null) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.componentContextWrapper;
        }
    }

    @Override
    public t0.b n() {
        return h_2.s(this, super.n());
    }
}
