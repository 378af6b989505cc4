// Stand-in for the SharedPreferences migration's default lambdas: whether to run, and how to copy values.
package preferences

import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

/** Runs the migration while one of the keys is not yet in the store (always, for all keys). */
class KeyMigrationCheck(
    private val keys: Set<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (Preferences) -> Boolean {
    override suspend fun invoke(current: Preferences): Boolean =
        keys === MigrationDefaults.ALL_KEYS || keys.any { current[Preferences.Key<Any>(it)] == null }
}

/** Kind 3: copies the shared preferences values that the store does not hold yet. */
@Suppress("UNUSED_PARAMETER")
class MigrationTask(kind: Int, completion: Continuation<*>?) : suspend (Map<String, *>, Preferences) -> Preferences {
    override suspend fun invoke(values: Map<String, *>, current: Preferences): Preferences {
        val result = current.toMutablePreferences()
        for ((name, value) in values) {
            val key = Preferences.Key<Any>(name)
            // Only Boolean, Int and String values are copied here, unlike the androidx migration,
            // which also copies Float, Long and string-set values.
            if (current[key] == null && (value is Boolean || value is Int || value is String)) result[key] = value
        }
        return result
    }
}
