/*
 * Logs a fixed message at error level with no throwable attached.
 */
package app.logging

import timber.log.Timber

/** Logs that an operation failed (its callers have no cause to pass). */
fun Timber.logError() {
    e(null, "Operation failed")
}
