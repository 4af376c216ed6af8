/*
 * Sets up Hilt field injection for a data-binding fragment. On attach, it wraps the host context
 * in a fragment-bound wrapper, then injects the fragment through a lazily built component cast to
 * GoogleAuthInjector. getContext and the layout inflater both hand out wrapped contexts, so
 * lookups and inflated views reach the fragment's component. The default ViewModel factory is also
 * routed through Hilt. Both onAttach overloads create the wrapper before injecting, and the
 * component manager is built once, under a lock, the first time any caller needs it.
 */
package app.auth.google;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseFragment;
import com.brarinor.ui.googleauth.GoogleAuthFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

/**
 * Any concrete subclass must be a GoogleAuthFragment at runtime, because injectOnce casts this to
 * that type and would otherwise throw ClassCastException.
 */
public abstract class GoogleAuthBaseFragment<V extends ViewDataBinding> extends BaseFragment<V> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully constructed
     * manager published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Built from the base context the first time initContextWrapper runs while attached, then
     * reused for every later getContext call.
     */
    public ContextWrapper contextWrapper;

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * The flag is set before injecting, so the onAttach overloads both calling this inject only once.
     */
    public void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((GoogleAuthInjector) generatedComponent()).inject((GoogleAuthFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameContext = true;
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // The check fails only when a wrapper already exists and resolves to a different Activity
        // than the one attaching now, as when a retained fragment is re-attached after its
        // Activity is recreated.
        if (!(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity)) {
            sameContext = false;
        }
        // Stops the attach with this message when sameContext is false, before any new wrapper or
        // injection happens.
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's own context means views inflated for this fragment see the
        // fragment's component, not only the Activity's.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once a manager exists, and the
        // inner check keeps two racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only when the fragment is not attached and no wrapper was ever made; once a
        // wrapper exists it keeps being returned, even after detach.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt supply the factory for its injected ViewModels, with the superclass's default
        // factory as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
