/*
 * Gives the activity a lazily built injection component and injects it once a context exists. The
 * constructor registers MainInjectCallback, which calls generatedComponent() and uses the injected
 * flag. On first use, generatedComponent() creates the ActivityComponentManager under the shared
 * lock. The default view-model factory is wrapped through Hilt's DefaultViewModelFactories.
 */
package app.main;

import app.ui.base.BaseActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseMainActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Null until the first generatedComponent() call, and assigned only inside the synchronized
     * block.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock;
    public boolean injected;

    public BaseMainActivity() {
        super();

        this.lock = new Object();
        this.injected = false;

        // Injects the activity once a context is available.
        addOnContextAvailableListener(new MainInjectCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: componentManager is volatile, so only one instance is created per
        // activity and other threads see it fully built.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }

        // The manager, once created, is reused, so every call returns the component from the same
        // manager.
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // The factory from the superclass is passed in as the fallback, and the returned factory
        // is what view-model lookups on this activity use.
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }
}
