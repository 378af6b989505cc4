/*
 * Lets a getOrElse branch log and return a failure in one call.
 */
package app.errors

import timber.log.Timber

/** Logs [t] and returns it as a failed Result. */
fun <T> Timber.logFailure(t: Throwable): Result<T> {
    e(t)
    return Result.failure(t)
}
