package eventbus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** Events of the own-ID creation, newest kept for a late collector. */
class SlidEventBus {
    class Start

    private val events = MutableSharedFlow<Any>(replay = 1)

    fun events(): Flow<Any> = events

    fun send(event: Any) {
        events.tryEmit(event)
    }
}
