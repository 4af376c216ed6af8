package app.data

import kotlinx.coroutines.CoroutineDispatcher

/** The dispatchers the interactors run on, one set for the whole app. */
class AppCoroutineDispatchers(
    val io: CoroutineDispatcher,
    val computation: CoroutineDispatcher,
    val main: CoroutineDispatcher,
)
