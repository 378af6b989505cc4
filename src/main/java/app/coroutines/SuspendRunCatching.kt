/*
 * Turns a suspend block's value or thrown exception into a Result for callers that later fold or
 * unwrap it.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive

/**
 * Runs [block] and wraps its value; a thrown exception becomes a failure, except that a
 * cancellation of [context] is rethrown. Any suspend function object (e.g. CacheTaskLambda) is a block.
 */
suspend fun <R> suspendRunCatching(context: CoroutineContext, block: suspend () -> R): Result<R> {
    val value = try {
        block()
    } catch (t: Throwable) {
        // Checked only after a throw, so a block that returns normally yields success even if the
        // job was cancelled meanwhile.
        context.ensureActive()
        return Result.failure(t)
    }
    return Result.success(value)
}
