package app.core.logging

import timber.log.Timber

/** The app's logger: set up once at start. */
interface Logger {
    fun setupLogger()

    companion object {
        /** A debug line, through the logging the logger set up. */
        fun d(message: String) = Timber.d(message)
    }
}
