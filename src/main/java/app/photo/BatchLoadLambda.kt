/*
 * Returns the held list as a success Result for PhotoLoader.saveFiles, running under the caller
 * scope's context. A failure yields the value from Timber.logFailure instead.
 */
package app.photo

import app.coroutines.suspendRunCatching
import app.errors.logFailure
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal class BatchLoadLambda(
    private val repository: PhotoLoader,
    private val files: List<Any?>
) : suspend (CoroutineScope) -> Result<Any?> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any?> =
        suspendRunCatching(scope.coroutineContext) { Result.success(files) }
            .getOrElse { Timber.logFailure(it) }
}
