package app.settings2

import app.concurrency.runCatchingIn
import app.logging.AppLog
import app.results.failureOf
import kotlinx.coroutines.CoroutineScope

class PersistCheckJob(
    private val storage: SettingsRepository,
    private val persistable: Boolean
) {

  /**
   * A failure from the dispatched task is handed to AppLog.failureOf, whose result is returned.
   */
  suspend fun apply(scope: CoroutineScope): Result<Boolean> =
      runCatchingIn(scope.coroutineContext, TaskDispatcher(storage, persistable, 5)).getOrElse {
        AppLog.failureOf(it)
      }
}
