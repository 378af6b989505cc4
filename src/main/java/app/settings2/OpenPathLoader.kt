package app.settings2

import android.net.Uri
import app.concurrency.runCatchingIn
import app.logging.AppLog
import app.results.failureOf
import kotlinx.coroutines.CoroutineScope

class OpenPathLoader(
    private val storage: SettingsRepository
) {

  /**
   * Mode 0 selects the open path; resolver exceptions become AppLog.failureOf's result.
   */
  suspend fun apply(scope: CoroutineScope): Result<Uri> =
      runCatchingIn(scope.coroutineContext) { DefaultPathResolver(0, storage).apply() }.getOrElse {
        AppLog.failureOf(it)
      }
}
