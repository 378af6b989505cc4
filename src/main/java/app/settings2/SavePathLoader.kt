package app.settings2

import android.net.Uri
import app.coroutines.suspendRunCatching
import timber.log.Timber
import app.errors.logFailure
import kotlinx.coroutines.CoroutineScope

class SavePathLoader(
    private val storage: SettingsRepository
) {

  /**
   * Any nonzero mode selects the save path; resolver exceptions go to Timber.logFailure.
   */
  suspend fun apply(scope: CoroutineScope): Result<Uri> =
      suspendRunCatching(scope.coroutineContext) { DefaultPathResolver(1, storage).apply() }.getOrElse {
        Timber.logFailure(it)
      }
}
