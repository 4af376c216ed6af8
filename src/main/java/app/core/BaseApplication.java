/*
 * Application base that owns the app-wide Hilt component. Through the supplier, the manager builds
 * an AppComponent from the application context, DAO and Room database modules. onCreate injects
 * the application through that component before the platform startup continues.
 */
package app.core;

import android.app.Application;

import app.data.DatabaseDaoModule;
import app.data.RoomDatabaseModule;

import com.brarinor.BrarinorApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {

    /**
     * BaseApplication.this hands the context module this application instance rather than the
     * anonymous supplier.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override public Object get() {
            return new AppComponent(new ApplicationContextModule(BaseApplication.this), new DatabaseDaoModule(), new RoomDatabaseModule());
        }
    });

    /**
     * Hilt reaches the app-wide component through this method.
     */
    @Override public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    /**
     * Runs the initializer before super.onCreate. componentManager.generatedComponent() must yield a BrarinorApplicationInjector, or
     * the cast throws ClassCastException.
     */
    @Override public void onCreate() {
        ((BrarinorApplicationInjector) componentManager.generatedComponent()).initialize((BrarinorApplication) this);
        super.onCreate();
    }
}
