package app.settings2

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import app.logging.logError
import timber.log.Timber
import storage.isPersistableUri
import util.runCatchingIn

/**
 * Runs [grantPersistablePermissions] for case 1 with Result wrapping; on failure it logs
 * and updates the source URI before returning the failure.
 */
suspend fun CoroutineScope.grantPersistablePermissionsAsync(
    settings: SettingsRepository,
    sourceUri: Uri,
    targetUri: Uri
): Result<Unit> {
    // Case 1 makes grantPersistablePermissions pass true as its flag.
    val c = runCatchingIn(coroutineContext) {
        settings.grantPersistablePermissions(1, sourceUri, targetUri)
    }
    val e = c.exceptionOrNull()
    if (e != null) {
        Timber.logError()
        // The source URI is queried again with true, the same flag case 1 used.
        if (isPersistableUri(sourceUri)) {
            val contentResolver = settings.context.contentResolver
            settings.queryFileInfo(contentResolver, sourceUri, true)
        }
        return Result.failure(e)
    }
    return c
}
