/*
 * Startup step whose init null-checks the Application and then calls setupLogger once on the
 * injected Logger.
 */
package app.initializers;

import android.app.Application;

import app.core.logging.Logger;

import kotlin.jvm.internal.Intrinsics;

/**
 * Startup step that sets up logging through the app's Logger.
 */
public final class TimberInitializer
implements AppInitializer {
    public final Logger brarinorLogger;

    /**
     * A null Logger fails here at construction rather than later when init runs.
     */
    public TimberInitializer(Logger brarinorLogger) {
        Intrinsics.checkNotNullParameter(brarinorLogger, "brarinorLogger");
        this.brarinorLogger = brarinorLogger;
    }

    @Override
    public void init(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.brarinorLogger.setupLogger();
    }
}
