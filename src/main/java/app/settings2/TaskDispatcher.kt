package app.settings2

import kotlinx.coroutines.withContext

/**
 * Runs the settings task selected by [caseIndex] on the repository's dispatcher.
 */
internal suspend fun SettingsRepository.taskDispatcher(caseIndex: Int, enabled: Boolean): Result<Unit> {
    withContext(dispatcherIo) {
        // Any index outside 0..4, negative ones included, falls through to task 5.
        when (caseIndex) {
            0 -> dispatchTask0(enabled)
            1 -> dispatchTask1(enabled)
            2 -> dispatchTask2(enabled)
            3 -> dispatchTask3(enabled)
            4 -> dispatchTask4(enabled)
            else -> dispatchTask5(enabled)
        }
    }
    // A throwing task propagates its exception instead of returning a failure.
    return Result.success(Unit)
}
