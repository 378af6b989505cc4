// Stand-in for androidx.datastore's SharedPreferencesMigration: moves keys out of a SharedPreferences file.
package migration

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import app.datastore.StoreLambda

class PreferencesMigration(
    context: Context,
    name: String,
    private val keys: Set<String>,
    private val shouldRunMigration: suspend (Preferences) -> Boolean,
    private val migrateValues: suspend (Map<String, *>, Preferences) -> Preferences
) : DataMigration<Preferences> {
    private val prefs by lazy { StoreLambda(context, 1, name).invoke() as SharedPreferences }

    private fun values(): Map<String, *> = prefs.all.filterKeys { keys === MigrationKeys.ALL || it in keys }

    override suspend fun shouldMigrate(currentData: Preferences) = values().isNotEmpty() && shouldRunMigration(currentData)

    override suspend fun migrate(currentData: Preferences) = migrateValues(values(), currentData)

    override suspend fun cleanUp() {
        val editor = prefs.edit()
        if (keys === MigrationKeys.ALL) editor.clear() else keys.forEach { editor.remove(it) }
        // The emptied preferences file stays on disk, where the library's migration deletes it
        // once no keys remain.
        check(editor.commit()) { "Unable to remove the migrated keys" }
    }
}
