/*
 * Reads and writes the app's user settings in a Preferences DataStore and manages the persistable
 * content-provider grants behind the two default folder settings. Each getter takes the first
 * snapshot of dataStore.data and falls back to a fixed value when the key is absent, and all but
 * getNightMode do the same when the read fails. Each set and reset method runs one edit on
 * dispatcherIo and returns failures as a Result. The two folder setters take the new grant,
 * release the old one and only then store the URI string. The task methods at the end forward to
 * those setters, and the queryFileInfo overloads turn a document or tree URI into a FileInfo of
 * display name and path.
 */
package app.settings2

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.UriPermission
import android.net.Uri
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.theme.ThemeDefaults
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * The getters are not wrapped in withContext, so they run on whatever dispatcher the caller uses;
 * dispatcherIo is used only by the setters and the resolver and file-info calls.
 */
class SettingsRepository(
    val context: Context,
    val dataStore: DataStore<Preferences>,
    val dispatcherIo: CoroutineDispatcher
) {
    /**
     * The strings given to these key factories are the names under which values are persisted, so
     * changing one leaves earlier stored values unreachable and its getter returns the default.
     */
    val randomizeFileNames = booleanPreferencesKey("randomize_file_names")

    /**
     * Holds a URI in string form, written with toString and parsed back with Uri.parse by
     * getDefaultPathOpen.
     */
    val defaultPathOpen = stringPreferencesKey("default_path_open")

    val defaultPathSave = stringPreferencesKey("default_path_save")

    val autoDelete = booleanPreferencesKey("auto_delete")

    val imageOrientation = booleanPreferencesKey("image_orientation")

    val imageShareByDefault = booleanPreferencesKey("image_share_by_default")

    /**
     * Read by getDefaultDisplayName and written by setDefaultDisplayName and tagTask; an unset
     * value reads as an empty string.
     */
    val defaultDisplayNameSuffix = stringPreferencesKey("default_display_name_suffix")

    val legacyImageSelection = booleanPreferencesKey("legacy_image_selection")

    val savePathSelectionSkip = booleanPreferencesKey("save_path_selection_skip")

    /**
     * Stored as a plain Int with no range check on write; when unset, getNightMode returns
     * ThemeDefaults.DEFAULT_NIGHT_MODE.
     */
    val nightMode = intPreferencesKey("night_mode")

    // region Accessors
    suspend fun getDefaultPathOpen(): Uri =
        dataStore.data
            .catch { emit(emptyPreferences()) }
            .map { preferences -> preferences[defaultPathOpen]?.let(Uri::parse) }
            .first() ?: Uri.EMPTY

    /**
     * catch swaps a failed read for empty preferences, so an I/O error and an unset key both give
     * Uri.EMPTY, the same value setDefaultPathSave checks before releasing a previous grant.
     */
    suspend fun getDefaultPathSave(): Uri =
        dataStore.data
            .catch { emit(emptyPreferences()) }
            .map { preferences -> preferences[defaultPathSave]?.let(Uri::parse) }
            .first() ?: Uri.EMPTY

    /**
     * Returns the stored suffix, or an empty string when it is unset or the read fails.
     */
    suspend fun getDefaultDisplayName(): String =
        dataStore.data
            .catch { emit(emptyPreferences()) }
            .map { preferences -> preferences[defaultDisplayNameSuffix] }
            .first() ?: ""

    /**
     * Unlike the other getters this has no catch, so a failed read reaches the caller as an
     * exception rather than falling back to the default.
     */
    suspend fun getNightMode(): Int =
        dataStore.data
            .map { preferences -> preferences[nightMode] }
            .first() ?: ThemeDefaults.DEFAULT_NIGHT_MODE

    /**
     * Lists the grants the app holds across restarts; the resolver call is a cross-process query,
     * so it is moved onto dispatcherIo.
     */
    suspend fun getPersistedUriPermissions(): List<UriPermission> =
        withContext(dispatcherIo) { context.contentResolver.persistedUriPermissions }

    /**
     * Each Boolean getter below has the same shape: first() takes one snapshot and completes, and
     * both a missing key and a failed read give false.
     */
    suspend fun isAutoDelete(): Boolean =
        dataStore.data
            .catch { emit(emptyPreferences()) }
            .map { preferences -> preferences[autoDelete] }
            .first() ?: false

    suspend fun getImageOrientation(): Boolean =
        dataStore.data
            .catch { emit(emptyPreferences()) }
            .map { preferences -> preferences[imageOrientation] }
            .first() ?: false

    suspend fun isImageShareByDefault(): Boolean =
        dataStore.data
            .catch { emit(emptyPreferences()) }
            .map { preferences -> preferences[imageShareByDefault] }
            .first() ?: false

    suspend fun isLegacyImageSelection(): Boolean =
        dataStore.data
            .catch { emit(emptyPreferences()) }
            .map { preferences -> preferences[legacyImageSelection] }
            .first() ?: false

    suspend fun isRandomizeFileNames(): Boolean =
        dataStore.data
            .catch { emit(emptyPreferences()) }
            .map { preferences -> preferences[randomizeFileNames] }
            .first() ?: false

    suspend fun isSavePathSelectionSkip(): Boolean =
        dataStore.data
            .catch { emit(emptyPreferences()) }
            .map { preferences -> preferences[savePathSelectionSkip] }
            .first() ?: false
    // endregion

    // region Mutators
    suspend fun resetDefaultPathOpen(): Result<Unit> = withContext(dispatcherIo) {
        // Removing the key makes getDefaultPathOpen return Uri.EMPTY; the grant on that folder is
        // left in place.
        runCatching { dataStore.edit { it.remove(defaultPathOpen) } }
    }

    suspend fun resetDefaultPathSave(): Result<Unit> = withContext(dispatcherIo) {
        runCatching { dataStore.edit { it.remove(defaultPathSave) } }
    }

    /**
     * runCatching turns an exception from edit into Result.failure, and withContext keeps the
     * write off the caller's dispatcher.
     */
    suspend fun setAutoDelete(value: Boolean): Result<Unit> = withContext(dispatcherIo) {
        runCatching { dataStore.edit { it[autoDelete] = value } }
    }

    suspend fun setDefaultDisplayName(value: String): Result<Unit> = withContext(dispatcherIo) {
        runCatching { dataStore.edit { it[defaultDisplayNameSuffix] = value } }
    }

    /**
     * Any Int is accepted, including the index that delayedTask passes straight through.
     */
    suspend fun setNightMode(flag: Int): Result<Unit> = withContext(dispatcherIo) {
        runCatching { dataStore.edit { it[nightMode] = flag } }
    }

    // Keeps the access grant on the newly chosen folder and gives up the one on the replaced folder
    suspend fun setDefaultPathOpen(uri: Uri, previousUri: Uri): Result<Unit> = withContext(dispatcherIo) {
        runCatching {
            // The same read and write flags are used for taking and for releasing, so the release
            // of the previous folder matches what this method took for it earlier.
            val flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            // The grant is taken first, so if taking it throws, neither the previous folder's grant
            // is released nor the edit run, and the stored value keeps its access.
            context.contentResolver.takePersistableUriPermission(uri, flags)
            // Skipping Uri.EMPTY avoids releasing a grant that was never taken, and skipping an
            // equal URI keeps the grant just taken, which the release would otherwise remove.
            if (previousUri != Uri.EMPTY && previousUri != uri) {
                context.contentResolver.releasePersistableUriPermission(previousUri, flags)
            }
            // The URI is stored only after both grant calls succeed; if edit throws, the new grant
            // is already held and the old one already released, and the failure comes back as
            // Result.failure.
            dataStore.edit { it[defaultPathOpen] = uri.toString() }
        }
    }

    /**
     * This follows the same take, release, then store order as setDefaultPathOpen, but for the
     * save folder.
     */
    suspend fun setDefaultPathSave(uri: Uri, previousUri: Uri): Result<Unit> = withContext(dispatcherIo) {
        runCatching {
            val flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            context.contentResolver.takePersistableUriPermission(uri, flags)
            if (previousUri != Uri.EMPTY && previousUri != uri) {
                context.contentResolver.releasePersistableUriPermission(previousUri, flags)
            }
            dataStore.edit { it[defaultPathSave] = uri.toString() }
        }
    }

    suspend fun setImageOrientation(value: Boolean): Result<Unit> = withContext(dispatcherIo) {
        runCatching { dataStore.edit { it[imageOrientation] = value } }
    }

    suspend fun setImageShareByDefault(value: Boolean): Result<Unit> = withContext(dispatcherIo) {
        runCatching { dataStore.edit { it[imageShareByDefault] = value } }
    }

    suspend fun setLegacyImageSelection(value: Boolean): Result<Unit> = withContext(dispatcherIo) {
        runCatching { dataStore.edit { it[legacyImageSelection] = value } }
    }

    suspend fun setRandomizeFileNames(value: Boolean): Result<Unit> = withContext(dispatcherIo) {
        runCatching { dataStore.edit { it[randomizeFileNames] = value } }
    }

    suspend fun setSavePathSelectionSkip(value: Boolean): Result<Unit> = withContext(dispatcherIo) {
        runCatching { dataStore.edit { it[savePathSelectionSkip] = value } }
    }
    // endregion

    suspend fun queryFileInfoInternal(
        contentResolver: ContentResolver,
        uri: Uri,
        formatDisplayName: Boolean = true,
        unescapeUrl: Boolean = false
    ): FileInfo = withContext(dispatcherIo) {
        // Named arguments select the four-argument non-suspend queryFileInfo; with no runCatching
        // here, a URI with no last path segment throws IllegalStateException to the caller.
        queryFileInfo(
            contentResolver = contentResolver,
            uri = uri,
            formatDisplayName = formatDisplayName,
            unescapeUrl = unescapeUrl
        )
    }

    /**
     * Runs the same query as queryFileInfoInternal but returns failures as Result.failure; by
     * default the name is formatted and the path stays encoded.
     */
    suspend fun getFileInfo(
        contentResolver: ContentResolver,
        uri: Uri,
        formatDisplayName: Boolean = true,
        unescapeUrl: Boolean = false
    ): Result<FileInfo> = withContext(dispatcherIo) {
        runCatching {
            queryFileInfo(
                contentResolver = contentResolver,
                uri = uri,
                formatDisplayName = formatDisplayName,
                unescapeUrl = unescapeUrl
            )
        }
    }

    /**
     * Same as getFileInfo except that the caller must pass both flags.
     */
    suspend fun fetchFileInfo(
        contentResolver: ContentResolver,
        uri: Uri,
        formatDisplayName: Boolean,
        unescapeUrl: Boolean
    ): Result<FileInfo> = withContext(dispatcherIo) {
        runCatching {
            queryFileInfo(
                contentResolver = contentResolver,
                uri = uri,
                formatDisplayName = formatDisplayName,
                unescapeUrl = unescapeUrl
            )
        }
    }

    // region Grants and tasks
    /** Takes the persistable grant for read and, when asked, write. */
    suspend fun queryFileInfoAsync(resolver: ContentResolver, uri: Uri, read: Boolean, write: Boolean): Result<Unit> =
        coroutineScope { ReadProbeJob(resolver, uri, read, write).apply(this) }

    /** True when a persisted grant covers read, and write when asked. */
    suspend fun queryFileInfo(resolver: ContentResolver, uri: Uri, write: Boolean): Boolean =
        coroutineScope { PersistableAccessCheck(resolver, uri, true, write).apply(this) }

    /** Releases the persistable grant for read and, when asked, write. */
    suspend fun queryFileInfoDefaults(resolver: ContentResolver, uri: Uri, write: Boolean): Result<Unit> =
        coroutineScope { WriteProbeJob(resolver, uri, true, write).apply(this) }

    /** A tree's "primary:Pictures" is shown as "Pictures" when formatted; the path is the URI, decoded when asked. */
    fun queryFileInfo(
        contentResolver: ContentResolver,
        uri: Uri,
        formatDisplayName: Boolean,
        unescapeUrl: Boolean
    ): FileInfo {
        val name = checkNotNull(uri.lastPathSegment) { "No document in $uri" }
        // substringAfter returns the whole name when it has no ':', so "Pictures" stays
        // "Pictures"; with unescapeUrl, Uri.decode turns .../tree/primary%3APictures into
        // .../tree/primary:Pictures.
        return FileInfo(
            if (formatDisplayName) name.substringAfter(':') else name,
            if (unescapeUrl) Uri.decode(uri.toString()) else uri.toString()
        )
    }

    /** Index 0 stores the default open path, any other the default save path. */
    suspend fun persistTask(index: Int, uri: Uri) {
        // Unlike setDefaultPathOpen and setDefaultPathSave, this stores the string without taking
        // or releasing any grant and without runCatching, so a failed edit propagates; for
        // example, index 1 or -1 both write the save path.
        dataStore.edit { it[if (index == 0) defaultPathOpen else defaultPathSave] = uri.toString() }
    }

    // The tasks store through the setters above and throw what they caught, for their runners to report.
    suspend fun delayedTask(index: Int) = setNightMode(index).getOrThrow()

    /**
     * Returns the Result of setDefaultDisplayName instead of calling getOrThrow, so a failure here
     * does not throw.
     */
    suspend fun tagTask(tag: String): Result<Unit> = setDefaultDisplayName(tag)

    /**
     * getOrThrow rethrows whatever setRandomizeFileNames caught and returns Unit on success.
     */
    suspend fun dispatchTask0(enabled: Boolean) = setRandomizeFileNames(enabled).getOrThrow()

    suspend fun dispatchTask1(enabled: Boolean) = setAutoDelete(enabled).getOrThrow()

    suspend fun dispatchTask2(enabled: Boolean) = setImageOrientation(enabled).getOrThrow()

    suspend fun dispatchTask3(enabled: Boolean) = setImageShareByDefault(enabled).getOrThrow()

    suspend fun dispatchTask4(enabled: Boolean) = setLegacyImageSelection(enabled).getOrThrow()

    /**
     * Writes savePathSelectionSkip, which isSavePathSelectionSkip reads back as false when unset
     * or unreadable.
     */
    suspend fun dispatchTask5(enabled: Boolean) = setSavePathSelectionSkip(enabled).getOrThrow()
    // endregion
}
