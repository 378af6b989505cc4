package app.settings2

import errors.failure
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import util.runCatchingIn

/**
 * Runs the tag task in the scope's context; a failure is passed through [Logger].
 */
suspend fun SettingsRepository.runWithTag(
    scope: CoroutineScope,
    tag: String
): Result<Unit> {
    val c = runCatchingIn(scope.coroutineContext) {
        tagTask(tag)
    }
    // Only a caught exception goes through Logger.failure; otherwise c is returned as is.
    val e = c.exceptionOrNull()
    if (e != null) {
        return Logger.failure(e)
    }
    return c
}
