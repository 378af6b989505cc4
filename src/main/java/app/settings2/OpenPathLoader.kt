/*
 * Runs the open-path resolver in the caller's coroutine context and replaces any exception it
 * throws with the Result that Timber.logFailure returns.
 */
package app.settings2

import android.net.Uri
import app.coroutines.suspendRunCatching
import timber.log.Timber
import app.errors.logFailure
import kotlinx.coroutines.CoroutineScope

class OpenPathLoader(
    private val storage: SettingsRepository
) {

  /**
   * Mode 0 selects the open path; resolver exceptions become Timber.logFailure's result.
   */
  suspend fun apply(scope: CoroutineScope): Result<Uri> =
      suspendRunCatching(scope.coroutineContext) { DefaultPathResolver(0, storage).apply() }.getOrElse {
        Timber.logFailure(it)
      }
}
