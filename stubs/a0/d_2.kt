// Stand-in for androidx.datastore's migration init task: runs each migration that wants to, then cleans up.
package a0

import androidx.datastore.core.DataMigration
import kotlin.coroutines.Continuation

class d_2(
    private val migrations: List<DataMigration<Any?>>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (N_2<Any?>) -> Unit {
    override suspend fun invoke(store: N_2<Any?>) {
        val done = mutableListOf<DataMigration<Any?>>()
        store.initUpdate { start ->
            var data = start
            for (migration in migrations) {
                if (migration.shouldMigrate(data)) {
                    data = migration.migrate(data)
                    done += migration
                }
            }
            data
        }
        // A throwing cleanUp skips the later ones; androidx runs all, then rethrows.
        done.forEach { it.cleanUp() }
    }
}
