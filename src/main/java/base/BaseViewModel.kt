package base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.base.ReduxViewModel
import kotlinx.coroutines.flow.Flow

/** The newer screens' view-model base: the state as LiveData, failures for the screen to show. */
abstract class BaseViewModel<S>(initialState: S) : ReduxViewModel<S>(initialState) {
    val state: LiveData<S> = liveData

    val error = MutableLiveData<Throwable>()

    @JvmName("collectFlowAndSetState")
    protected suspend fun <T> collectAndSetState(flow: Flow<T>, reducer: S.(T) -> S) = flow.collectAndSetState(reducer)
}
