package util

import timber.log.Timber

/** Helpers for work a view model starts. */
object ViewModelScope {
    /** A failure that the user is not told about: logged, and sent on by the app's logger. */
    fun reportError(error: Throwable) {
        Timber.e(error)
    }
}
