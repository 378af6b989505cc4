package app.settings2

import app.errors.logFailure
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import util.runCatchingIn

/**
 * Runs [delayedRunner] in the scope's context; a failure is passed through [Timber].
 */
suspend fun SettingsRepository.runWithSetting(
    scope: CoroutineScope,
    index: Int
): Result<Unit> {
    val c = runCatchingIn(scope.coroutineContext) {
        delayedRunner(index)
    }
    // A caught exception becomes Timber.logFailure's Result; otherwise c is returned unchanged.
    val e = c.exceptionOrNull()
    if (e != null) {
        return Timber.logFailure(e)
    }
    return c
}
