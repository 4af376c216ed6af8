/*
 * Startup step that registers a Firebase-backed event tracker with the app's Analytics object. The
 * constructor null-checks and stores both collaborators. Apart from its null check, init does not
 * use the Application it receives. It builds one FirebaseEventTracker around the stored
 * FirebaseAnalytics and adds it to Analytics.
 */
package app.initializers;

import android.app.Application;

import app.analytics.Analytics;
import app.analytics.FirebaseEventTracker;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsInitializer
implements AppInitializer {
    public final Analytics analytics;
    public final FirebaseAnalytics firebaseAnalytics;

    public AnalyticsInitializer(Analytics analytics, FirebaseAnalytics firebaseAnalytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");
        this.analytics = analytics;
        this.firebaseAnalytics = firebaseAnalytics;
    }

    @Override
    public void init(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.analytics.addTracker(new FirebaseEventTracker(this.firebaseAnalytics));
    }
}
