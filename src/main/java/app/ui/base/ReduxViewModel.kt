/*
 * Holds screen state in a state flow and changes it only by reducers applied under a mutex, so
 * updates from launched coroutines, view events and collected flows are applied one at a time;
 * views read the state as LiveData.
 */
package app.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class ReduxViewModel<S>(
    initialState: S
) : ViewModel() {
    private val state = MutableStateFlow(initialState)
    /**
     * Each read of this property builds a separate LiveData over the same flow.
     */
    val liveData: LiveData<S>
        get() = state.asLiveData()

    private val stateMutex = Mutex()

    fun currentState(): S = state.value

    suspend fun setState(reducer: S.() -> S) {
        stateMutex.withLock {
            // Reading and writing inside the lock means each reducer receives the state left by
            // the previous one.
            state.value = reducer(state.value)
        }
    }

    fun CoroutineScope.launchSetState(reducer: S.() -> S) {
        launch { setState(reducer) }
    }

    /** An event from a view: a change of the state, made in [scope]. */
    fun sendEvent(scope: CoroutineScope, event: S.() -> S) {
        scope.launchSetState(event)
    }

    protected suspend fun <T> Flow<T>.collectAndSetState(reducer: S.(T) -> S) {
        // Suspends while the flow runs, folding each item into the state in emission order.
        collect { setState { reducer(it) } }
    }
}
