/*
 * Runs PersistableAccessJob for one URI with the requested read and write access in the caller's
 * coroutine context and reduces the outcome to a Boolean.
 */
package app.settings2

import android.content.ContentResolver
import android.net.Uri
import app.coroutines.suspendRunCatching
import app.logging.logError
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope

class PersistableAccessCheck(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val readable: Boolean,
    private val writable: Boolean
) {

  suspend fun apply(scope: CoroutineScope): Boolean {
    val result =
        suspendRunCatching(scope.coroutineContext, PersistableAccessJob(resolver, uri, readable, writable))
    return result.getOrElse {
      // The exception is not passed to the logger, and a thrown failure gives the same false as a
      // negative result.
      Timber.logError()
      false
    }
  }
}
