// Stand-in for androidx.datastore.core: the DataStore, DataMigration and CorruptionException types.
package androidx.datastore.core

import java.io.IOException
import kotlinx.coroutines.flow.Flow

interface DataStore<T> {
    val data: Flow<T>

    suspend fun updateData(transform: suspend (t: T) -> T): T
}

interface DataMigration<T> {
    suspend fun shouldMigrate(currentData: T): Boolean

    suspend fun migrate(currentData: T): T

    suspend fun cleanUp()
}

/** Thrown by a serializer when the stored bytes cannot be read. */
class CorruptionException(message: String, cause: Throwable?) : IOException(message, cause)
