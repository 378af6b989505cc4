package app.settings2

import app.errors.logFailure
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import util.runCatchingIn

/**
 * Runs task 0 of [taskDispatcher] in the scope's context; a failure is passed through [Timber].
 */
suspend fun SettingsRepository.runWithResult(
    scope: CoroutineScope,
    enabled: Boolean
): Result<Unit> {
    val c = runCatchingIn(scope.coroutineContext) {
        taskDispatcher(0, enabled)
    }
    // A caught exception is turned into Timber.logFailure's Result; otherwise c is returned
    // unchanged.
    val e = c.exceptionOrNull()
    if (e != null) {
        return Timber.logFailure(e)
    }
    return c
}
