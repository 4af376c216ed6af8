package app.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class ResultInteractor<in P, R> {
  /**
   * Callers need not switch threads; doWork always runs on dispatcher.
   */
  suspend operator fun invoke(params: P): R = withContext(dispatcher) { doWork(params) }

  protected abstract suspend fun doWork(params: P): R

  abstract val dispatcher: CoroutineDispatcher
}
