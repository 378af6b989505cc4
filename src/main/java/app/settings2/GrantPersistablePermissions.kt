package app.settings2

import android.net.Uri
import kotlinx.coroutines.withContext
import storage.isPersistableUri

/**
 * Takes persistable permissions on the source URI, updates the target URI and then
 * runs the persist task selected by [caseIndex] on the repository's dispatcher.
 */
internal suspend fun SettingsRepository.grantPersistablePermissions(
    caseIndex: Int,
    sourceUri: Uri,
    targetUri: Uri
): Result<Unit> {
    // Only case 1 passes true; case 0 and every other index pass false.
    val enabled = caseIndex == 1
    if (isPersistableUri(sourceUri)) {
        val contentResolver = context.contentResolver
        val perm = queryFileInfoAsync(contentResolver, sourceUri, true, enabled)
        // error() throws IllegalStateException, so the target URI and persist task are then
        // skipped.
        if (perm.isFailure) {
            error("takePersistablePermissions() failed")
        }
    }
    if (isPersistableUri(targetUri)) {
        val contentResolver = context.contentResolver
        queryFileInfo(contentResolver, targetUri, enabled)
    }
    withContext(dispatcherIo) {
        persistTask(caseIndex, sourceUri)
    }
    return Result.success(Unit)
}
