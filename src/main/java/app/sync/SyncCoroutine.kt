package app.sync

import app.load.SaveFailure.INSTANCE as SaveFailed
import app.load.SaveSuccess.INSTANCE as Saved
import app.settings2.SettingsRepository
import mvi.Syntax

/**
 * Saves the auto-delete setting. On failure posts [SaveFailed], otherwise updates the state and posts [Saved].
 */
internal suspend fun Syntax.syncCoroutine(settings: SettingsRepository, enabled: Boolean) {
    val c = settings.setAutoDelete(enabled)
    if (c.isFailure) {
        postSideEffect(SaveFailed)
        return
    }

    // State changes only after a successful save, so a failed save leaves autoDelete as it was.
    reduce { state -> state.copy(autoDelete = enabled) }
    postSideEffect(Saved)
}
