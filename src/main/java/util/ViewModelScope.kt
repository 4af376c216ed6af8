package util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/** Helpers for work a view model starts. */
object ViewModelScope {
    /** The scope of [viewModel]'s work, ended when it is cleared. */
    @JvmStatic
    fun of(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** A failure that the user is not told about: logged, and sent on by the app's logger. */
    fun reportError(error: Throwable) {
        Timber.e(error)
    }
}
