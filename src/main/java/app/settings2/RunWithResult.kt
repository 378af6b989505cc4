package app.settings2

import errors.failure
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import util.runCatchingIn

/**
 * Runs task 0 of [taskDispatcher] in the scope's context; a failure is passed through [Logger].
 */
suspend fun SettingsRepository.runWithResult(
    scope: CoroutineScope,
    enabled: Boolean
): Result<Unit> {
    val c = runCatchingIn(scope.coroutineContext) {
        taskDispatcher(0, enabled)
    }
    // A caught exception is turned into Logger.failure's Result; otherwise c is returned
    // unchanged.
    val e = c.exceptionOrNull()
    if (e != null) {
        return Logger.failure(e)
    }
    return c
}
