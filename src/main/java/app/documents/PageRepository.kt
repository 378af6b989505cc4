package app.documents

import android.content.Context
import android.net.Uri
import app.errors.DocumentErrors
import app.results.toFailure
import app.util.runSuspendCatching
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Each operation switches to dispatcherIo itself, so the tasks run there whichever dispatcher the
 * caller suspends from.
 */
class PageRepository(
    val context: Context,
    val dispatcherIo: CoroutineDispatcher
) {
    suspend fun insertPage(
        uri: Uri,
        parentUri: Uri,
        name: String,
        mimeType: String
    ): Result<Any?> = withContext(dispatcherIo) { InsertTask(this@PageRepository, uri, parentUri, name, mimeType).run() }

    suspend fun deletePage(
        uri: Uri
    ): Result<Any?> = withContext(dispatcherIo) { DeletePageTask(this@PageRepository, uri).run() }

    suspend fun updatePage(
        uri: Uri,
        targetUri: Uri,
        options: Any?,
        notifyApps: Boolean,
        dryRun: Boolean
    ): Result<Any?> = withContext(dispatcherIo) {
        // An exception from the task is captured here, so it reaches the caller as a failed
        // Result.
        val result = runSuspendCatching(coroutineContext) {
            UpdatePageTask(this@PageRepository, uri, targetUri, options, notifyApps, dryRun).run()
        }
        // A failure is passed on through the document error handling
        val error = result.exceptionOrNull()
        // Only updatePage and readPage pass errors through DocumentErrors. The other operations
        // return whatever their task's run gives.
        if (error != null) DocumentErrors.toFailure<Any?>(error) else result
    }

    suspend fun readPage(
        uri: Uri
    ): Result<Any?> = withContext(dispatcherIo) {
        val result = runSuspendCatching(coroutineContext) {
            DocumentQuery(this@PageRepository, uri).run()
        }
        // A failure is passed on through the document error handling
        val error = result.exceptionOrNull()
        if (error != null) DocumentErrors.toFailure<Any?>(error) else result
    }

    suspend fun searchPages(
        query: String,
        filter: String
    ): Result<Any?> = withContext(dispatcherIo) { SearchTask(this@PageRepository, query, filter).run() }

    suspend fun openPage(
        uri: Uri
    ): Result<Any?> = withContext(dispatcherIo) { OpenPageTask(this@PageRepository, uri).run() }
}
