/*
 * Returns the held URI as a success Result, running the block under the caller scope's context. A
 * failure yields the value from Timber.logFailure instead.
 */
package app.photo

import android.net.Uri
import app.coroutines.suspendRunCatching
import app.errors.logFailure
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal class UriDeleteLambda(
    private val uri: Uri,
    private val repository: ContextHolder
) : suspend (CoroutineScope) -> Result<Any?> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any?> =
        suspendRunCatching(scope.coroutineContext) { Result.success(uri) }
            .getOrElse { Timber.logFailure(it) }
}
