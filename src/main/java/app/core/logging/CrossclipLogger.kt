/*
 * setupLogger plants one Timber tree; only messages at WARN or above reach Crashlytics, as a log
 * line, plus a recorded exception when a throwable comes with them.
 */
package app.core.logging

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/** Logs through Timber; warnings and errors also go to Crashlytics. */
class CrossclipLogger(private val crashlytics: FirebaseCrashlytics) : Logger {
    override fun setupLogger() {
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                if (priority < Log.WARN) return
                crashlytics.log(message)
                // The message alone is logged when no throwable is given.
                t?.let { crashlytics.recordException(it) }
            }
        })
    }
}
