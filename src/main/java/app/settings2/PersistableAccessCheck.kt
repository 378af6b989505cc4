package app.settings2

import android.content.ContentResolver
import android.net.Uri
import app.concurrency.runCatchingIn
import app.logging.AppLog
import kotlinx.coroutines.CoroutineScope

class PersistableAccessCheck(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val readable: Boolean,
    private val writable: Boolean
) {

  /**
   * Task failures do not throw; they are logged and reported as false, like a failed check.
   */
  suspend fun apply(scope: CoroutineScope): Boolean {
    val result =
        runCatchingIn(scope.coroutineContext, PersistableAccessJob(resolver, uri, readable, writable))
    return result.getOrElse {
      AppLog.logFailure()
      false
    }
  }
}
