/*
 * Loads the list stored in a DataStore on the IO dispatcher and falls back to an empty list. It
 * saves lists by running BatchLoadLambda on the same dispatcher.
 */
package app.photo

import androidx.datastore.core.DataStore
import app.coroutines.suspendRunCatching
import app.logging.logError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlin.coroutines.coroutineContext

class PhotoLoader(
    internal val context: DataStore<*>,
    internal val dispatcherIo: CoroutineDispatcher
) {
    suspend fun loadFiles(): List<Any?> {
        return context.data
            .map { data -> data as? List<Any?> }
            // A failed read ends the flow without a value
            .catch { }
            .flowOn(dispatcherIo)
            .firstOrNull()
            ?: suspendRunCatching(coroutineContext) { emptyList<Any?>() }
                .getOrElse {
                    Timber.logError()
                    emptyList()
                }
    }

    suspend fun saveFiles(list: List<Any?>): Result<Any?> =
        withContext(dispatcherIo, BatchLoadLambda(this, list))
}
