package app.settings2

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import app.logging.logError
import timber.log.Timber
import storage.isPersistableUri
import util.runCatchingIn

/**
 * Runs [grantPersistablePermissions] for case 0 with Result wrapping; on failure it logs
 * and updates the source URI before returning the failure.
 */
suspend fun CoroutineScope.grantPersistablePermissionsChecked(
    settings: SettingsRepository,
    sourceUri: Uri,
    targetUri: Uri
): Result<Unit> {
    // Case 0 makes grantPersistablePermissions pass false as its flag.
    val c = runCatchingIn(coroutineContext) {
        settings.grantPersistablePermissions(0, sourceUri, targetUri)
    }
    val e = c.exceptionOrNull()
    if (e != null) {
        Timber.logError()
        // The source URI is queried again with false, the same flag case 0 used.
        if (isPersistableUri(sourceUri)) {
            val contentResolver = settings.context.contentResolver
            settings.queryFileInfo(contentResolver, sourceUri, false)
        }
        return Result.failure(e)
    }
    return c
}
