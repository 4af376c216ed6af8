package app.core;

import android.app.Application;

import com.brarinor.BrarinorApplication;

public abstract class BaseApplication extends Application implements j.a.b.b {

    public final j.a.a.c.c.d_2 component = new j.a.a.c.c.d_2(new j.a.a.c.c.e() {
    });

    @Override public final Object e() {
        return component.e();
    }

    /**
     * Runs the initializer before super.onCreate. component.e() must yield an AppInitializer, or
     * the cast throws ClassCastException.
     */
    @Override public void onCreate() {
        ((AppInitializer) component.e()).initialize((BrarinorApplication) this);
        super.onCreate();
    }
}
