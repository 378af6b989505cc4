/*
 * Builds the same read/write bitmask as ReadProbeJob but gives ProbeFlagsJob a final argument of
 * 1, routing failures through Timber.logFailure.
 */
package app.settings2

import android.content.ContentResolver
import android.net.Uri
import app.coroutines.suspendRunCatching
import timber.log.Timber
import app.errors.logFailure
import kotlinx.coroutines.CoroutineScope

class WriteProbeJob(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val readable: Boolean,
    private val writable: Boolean
) {

  suspend fun apply(scope: CoroutineScope): Result<Unit> {
    // 1 = read access, 2 = write access
    var flags = 0
    if (readable) {
      flags = flags or 1
    }
    if (writable) {
      // For example, write only gives 2 and read plus write gives 3.
      flags = flags or 2
    }
    // The final argument 1 is the only difference from ReadProbeJob.
    return suspendRunCatching(scope.coroutineContext, ProbeFlagsJob(resolver, uri, flags, 1)).getOrElse {
      Timber.logFailure(it)
    }
  }
}
