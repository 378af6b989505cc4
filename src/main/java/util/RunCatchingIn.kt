package util

import app.coroutines.suspendRunCatching
import kotlin.coroutines.CoroutineContext

/** Like suspendRunCatching, for a block that returns a Result itself: that Result is returned. */
suspend fun <T> runCatchingIn(context: CoroutineContext, block: suspend () -> Result<T>): Result<T> =
    suspendRunCatching(context, block).getOrElse { Result.failure(it) }
