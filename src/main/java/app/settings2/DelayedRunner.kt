package app.settings2

import kotlinx.coroutines.withContext

/**
 * Runs the indexed storage task on the repository's dispatcher.
 */
internal suspend fun SettingsRepository.delayedRunner(index: Int): Result<Unit> {
    withContext(dispatcherIo) {
        delayedTask(index)
    }
    // Success is reported only after delayedTask returns without throwing.
    return Result.success(Unit)
}
