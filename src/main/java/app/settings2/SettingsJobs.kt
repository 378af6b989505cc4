/*
 * Settings and URI-permission work as suspend function objects, so a caller can run them as
 * blocks. One stores a flag, one checks for an existing persisted grant, and one takes or releases
 * a grant.
 */
package app.settings2

import android.content.ContentResolver
import android.net.Uri

/** Stores boolean setting [index] (see [taskDispatcher]); the result holds the stored value. */
class TaskDispatcher(
    private val storage: SettingsRepository,
    private val enabled: Boolean,
    private val index: Int
) : suspend () -> Result<Boolean> {
    /**
     * map swaps the stored call's value for enabled, while a storage failure passes through
     * unchanged.
     */
    override suspend fun invoke(): Result<Boolean> = storage.taskDispatcher(index, enabled).map { enabled }
}

/** True when a persisted grant on [uri] covers the asked access. */
class PersistableAccessJob(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val read: Boolean,
    private val write: Boolean
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean =
        resolver.persistedUriPermissions.any {
            // A false read or write means that access is not asked for; with read true and write
            // false, any read grant on the same URI matches.
            it.uri == uri && (!read || it.isReadPermission) && (!write || it.isWritePermission)
        }
}

/** Mode 0 takes, mode 1 releases the persistable permission [flags] on [uri]; throws when refused. */
class ProbeFlagsJob(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val flags: Int,
    private val mode: Int
) : suspend () -> Result<Unit> {
    override suspend fun invoke(): Result<Unit> {
        // Any mode other than 0 releases the permission.
        if (mode == 0) {
            resolver.takePersistableUriPermission(uri, flags)
        } else {
            resolver.releasePersistableUriPermission(uri, flags)
        }
        // Success comes only when the call did not throw, since a refused grant's
        // SecurityException escapes invoke.
        return Result.success(Unit)
    }
}
