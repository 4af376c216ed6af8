package app.clip.dashboard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.brarinor.ui.dashboard.DashboardFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.base.BaseFragment;

public abstract class BaseHiltFragment<V extends ViewDataBinding> extends BaseFragment<V> implements j.a.b.b {
    public ContextWrapper componentContext;
    /**
     * volatile is needed for the double-checked locking in e(), so other threads see a fully built
     * manager.
     */
    public volatile j.a.a.c.c.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean componentInjected = false;

    public final void initializeContext() {
        // The wrapper is built once and reused, so every later getContext call returns the same
        // object.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
        }
    }

    public void injectIfNeeded() {
        // Both onAttach overloads call this; setting the flag first keeps injection to a single
        // run.
        if (!this.componentInjected) {
            this.componentInjected = true;
            ((DashboardInjector) e()).injectDashboard((DashboardFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper left from an earlier attach must belong to this same activity, because
        // retained fragments are not allowed.
        i.d.d.t.f0.h_2.j(contextWrapper == null || j.a.a.c.c.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater X(Bundle bundle) {
        LayoutInflater inflater = v();
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object e() {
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
    public Context getContext() {
        // This returns null only when there is no host context and no wrapper yet.
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        }
        initializeContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return i.d.d.t.f0.h_2.s(this, super.getDefaultViewModelProviderFactory());
    }
}
