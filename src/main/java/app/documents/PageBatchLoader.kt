/*
 * Builds a flow that runs one PageSyncTask per item, in list order, on the repository's IO
 * dispatcher. It emits each task's result, then BatchCompleted.
 */
package app.documents

import android.net.Uri
import app.pages.PageItem
import app.state.BatchCompleted
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

internal fun PageRepository.loadPageBatch(
    items: List<PageItem>,
    uri: Uri,
    name: String,
    keepOriginal: Boolean,
    overwrite: Boolean,
    mergeMetadata: Boolean
): Flow<Any?> = flow {
    // With an empty list no task runs and the division by items.size is never reached, so
    // collectors receive only BatchCompleted.
    items.forEachIndexed { index, item ->
        // Share of items handled so far, in percent and capped at 100
        val progress = ((index + 1) * 100 / items.size).coerceAtMost(100)
        val result = withContext(this@loadPageBatch.dispatcherIo) {
            // Each task gets the progress for its own position. With three items the tasks get 33,
            // 66 and 100, because the integer division truncates.
            PageSyncTask(
                progress = progress,
                item = item,
                repository = this@loadPageBatch,
                mergeMetadata = mergeMetadata,
                name = name,
                uri = uri,
                keepOriginal = keepOriginal,
                overwrite = overwrite
            ).run()
        }
        emit(result)
    }
    // Tells collectors that the whole batch has been processed
    emit(BatchCompleted)
}
