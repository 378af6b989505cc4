package app.settings2

import app.errors.logFailure
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import util.runCatchingIn

/**
 * Runs the tag task in the scope's context; a failure is passed through [Timber].
 */
suspend fun SettingsRepository.runWithTag(
    scope: CoroutineScope,
    tag: String
): Result<Unit> {
    val c = runCatchingIn(scope.coroutineContext) {
        tagTask(tag)
    }
    // Only a caught exception goes through Timber.logFailure; otherwise c is returned as is.
    val e = c.exceptionOrNull()
    if (e != null) {
        return Timber.logFailure(e)
    }
    return c
}
