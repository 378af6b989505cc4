package app.settings2

import errors.failure
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import util.runCatchingIn

/**
 * Runs [delayedRunner] in the scope's context; a failure is passed through [Logger].
 */
suspend fun SettingsRepository.runWithSetting(
    scope: CoroutineScope,
    index: Int
): Result<Unit> {
    val c = runCatchingIn(scope.coroutineContext) {
        delayedRunner(index)
    }
    // A caught exception becomes Logger.failure's Result; otherwise c is returned unchanged.
    val e = c.exceptionOrNull()
    if (e != null) {
        return Logger.failure(e)
    }
    return c
}
