/*
 * Stand-in for Firebase Crashlytics, a crash-reporting service that can't run here (it needs the app's
 * Firebase project, which the tree doesn't hold). Only the members the app calls: what would be
 * reported goes to the device log instead.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final String TAG = "Crashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.i(TAG, message);
    }

    public void recordException(Throwable throwable) {
        Log.e(TAG, "non-fatal", throwable);
    }
}
