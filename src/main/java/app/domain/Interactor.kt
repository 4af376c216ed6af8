/*
 * Two base classes for domain work. ResultInteractor computes one result per call on the
 * subclass's dispatcher. SubjectInteractor keeps the latest params in a state flow. Its observe()
 * switches to a new createObservable flow whenever those params change.
 */
package app.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.withContext

abstract class ResultInteractor<in P, R> {
  /**
   * Only doWork runs on dispatcher; the result comes back in the caller's context, and execute
   * makes the same call.
   */
  suspend operator fun invoke(params: P): R = withContext(dispatcher) { doWork(params) }

  suspend fun execute(params: P): R = invoke(params)

  protected abstract suspend fun doWork(params: P): R

  abstract val dispatcher: CoroutineDispatcher
}

/**
 * observe() follows createObservable for the latest params; it emits nothing until the first
 * invoke(params).
 */
abstract class SubjectInteractor<P : Any, T> {
  private val paramState = MutableStateFlow<P?>(null)

  operator fun invoke(params: P) {
    // StateFlow ignores a value equal to the current one, so invoking again with equal params does
    // not restart the observable.
    paramState.value = params
  }

  protected abstract fun createObservable(params: P): Flow<T>

  @OptIn(ExperimentalCoroutinesApi::class)
  fun observe(): Flow<T> = paramState.filterNotNull().flatMapLatest { createObservable(it) }
}
