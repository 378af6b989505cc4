/*
 * Reads a DataStore value as a list of photos on the default dispatcher, and runs file work on the
 * IO dispatcher. List preparation is passed to ListSaveLambda.
 */
package app.photo

import android.net.Uri
import androidx.datastore.core.DataStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class FileRepository(
    internal val appContext: DataStore<*>,
    internal val dispatcherDefault: CoroutineDispatcher,
    internal val dispatcherIo: CoroutineDispatcher,
) {
    suspend fun loadPhotos(count: Int): List<Any?> =
        appContext.data
            // A failed read ends the flow without a value
            .catch { }
            .map { data -> (data as? List<Any?>)?.take(count.coerceAtLeast(0)) }
            .flowOn(dispatcherDefault)
            .firstOrNull()
            ?: emptyList()

    suspend fun resolveUri(uri: Uri, enabled: Boolean): Result<Any?> =
        withContext(dispatcherIo) { Result.success(uri) }

    suspend fun prepareFiles(list: List<Any?>): Result<Any?> =
        withContext(dispatcherIo, ListSaveLambda(list, this))
}
