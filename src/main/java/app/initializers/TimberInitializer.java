package app.initializers;

import android.app.Application;

import app.core.BrarinorLogger;

import kotlin.jvm.internal.Intrinsics;

/**
 * Startup step that sets up logging through BrarinorLogger.
 */
public final class TimberInitializer
implements AppInitializer {
    public final BrarinorLogger brarinorLogger;

    public TimberInitializer(BrarinorLogger brarinorLogger) {
        Intrinsics.checkNotNullParameter(brarinorLogger, "brarinorLogger");
        this.brarinorLogger = brarinorLogger;
    }

    @Override
    public void init(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // Logging is configured only from here.
        this.brarinorLogger.setupLogger();
    }
}
