package app.settings2

import android.net.Uri
import app.concurrency.runCatchingIn
import app.logging.AppLog
import app.results.failureOf
import kotlinx.coroutines.CoroutineScope

class SavePathLoader(
    private val storage: SettingsRepository
) {

  /**
   * Any nonzero mode selects the save path; resolver exceptions go to AppLog.failureOf.
   */
  suspend fun apply(scope: CoroutineScope): Result<Uri> =
      runCatchingIn(scope.coroutineContext) { DefaultPathResolver(1, storage).apply() }.getOrElse {
        AppLog.failureOf(it)
      }
}
