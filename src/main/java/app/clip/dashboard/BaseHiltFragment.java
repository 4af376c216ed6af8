/*
 * Hilt base for the dashboard fragment: it wraps the fragment's context in a component context,
 * builds a FragmentComponentManager lazily and injects the fragment once. Both onAttach overloads
 * first call initializeContext and then injectIfNeeded. That order matters because injection reads
 * the generated component. Injection casts the component to DashboardInjector and this to
 * DashboardFragment, so a subclass that is not a DashboardFragment fails with ClassCastException.
 * getContext and the layout inflater hand out the wrapped context, and the ViewModel factory is
 * routed through Hilt's default factories.
 */
package app.clip.dashboard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.brarinor.ui.dashboard.DashboardFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.base.BaseFragment;

public abstract class BaseHiltFragment<V extends ViewDataBinding> extends BaseFragment<V> implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach or getContext call with a real base context, then built once and
     * reused.
     */
    public ContextWrapper componentContext;
    /**
     * volatile is needed for the double-checked locking in generatedComponent(), so other threads see a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * The flag is set before the injector call, so a second onAttach call, through either
     * overload, never injects again.
     */
    public boolean componentInjected = false;

    public final void initializeContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void injectIfNeeded() {
        if (!this.componentInjected) {
            this.componentInjected = true;
            ((DashboardInjector) generatedComponent()).injectDashboard((DashboardFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Once a component context exists, a later attach must belong to the same activity; a
        // fragment reattached to another activity fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context gives views inflated by this fragment the Hilt component
        // context instead of the plain activity one.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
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
        // Before attach both are null, so callers get null rather than a wrapper around a null
        // base context.
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        }
        initializeContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so view models built through Hilt-aware paths get
        // their dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
