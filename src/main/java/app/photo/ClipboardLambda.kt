/*
 * Reads the items of the clipboard's primary clip by running CacheTaskLambda with code 2 under the
 * caller scope's context. A failure yields Timber.logFailure's value.
 */
package app.photo

import app.coroutines.suspendRunCatching
import app.errors.logFailure
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal class ClipboardLambda(
    private val repository: ContextHolder
) : suspend (CoroutineScope) -> Result<Any?> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any?> =
        suspendRunCatching(scope.coroutineContext, CacheTaskLambda(repository, 2))
            .getOrElse { Timber.logFailure(it) }
}
