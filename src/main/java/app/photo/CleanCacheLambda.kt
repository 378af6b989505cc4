/*
 * Clears the app cache by running CacheTaskLambda with code 0 under the caller scope's context. A
 * failure yields the value from Timber.logFailure instead.
 */
package app.photo

import app.coroutines.suspendRunCatching
import app.errors.logFailure
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal class CleanCacheLambda(
    private val repository: ContextHolder
) : suspend (CoroutineScope) -> Result<Any?> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any?> =
        suspendRunCatching(scope.coroutineContext, CacheTaskLambda(repository, 0))
            .getOrElse { Timber.logFailure(it) }
}
