package app.settings2

import app.coroutines.suspendRunCatching
import timber.log.Timber
import app.errors.logFailure
import kotlinx.coroutines.CoroutineScope

class PersistCheckJob(
    private val storage: SettingsRepository,
    private val persistable: Boolean
) {

  /**
   * A failure from the dispatched task is handed to Timber.logFailure, whose result is returned.
   */
  suspend fun apply(scope: CoroutineScope): Result<Boolean> =
      suspendRunCatching(scope.coroutineContext, TaskDispatcher(storage, persistable, 5)).getOrElse {
        Timber.logFailure(it)
      }
}
