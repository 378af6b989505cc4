/*
 * Repository jobs that need the application Context. Each call moves to dispatcherIo, so
 * content-resolver and file work leaves the caller's thread.
 */
package app.photo

import android.content.Context
import android.net.Uri
import app.coroutines.suspendRunCatching
import app.documents.DocumentQuery
import app.errors.logFailure
import J2.run
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The app context's jobs for the main screen: folder listing, camera cache and clipboard. Each runs on
 * dispatcherIo and reports a failure as a failed Result.
 */
class ContextHolder(
    @JvmField val appContext: Context,
    @JvmField val dispatcherIo: CoroutineDispatcher
) {
    /** The tree's direct JPEG, PNG and WebP children (a List of Uri); a failure when there are none. */
    suspend fun listImages(treeUri: Uri): Result<Any?> = withContext(dispatcherIo) {
        // coroutineContext here belongs to withContext, so cancelling the IO job propagates while
        // other errors are logged and returned as failures.
        suspendRunCatching(coroutineContext) { DocumentQuery(treeUri, this@ContextHolder, null).run() }
            .getOrElse { Timber.logFailure(it) }
    }

    /**
     * withContext runs each lambda object as its block on dispatcherIo, having built it with this
     * holder.
     */
    suspend fun clearCameraCache(): Result<Any?> = withContext(dispatcherIo, CleanCacheLambda(this))

    suspend fun createCameraUri(): Result<Any?> = withContext(dispatcherIo, UriCreateLambda(this))

    suspend fun readClipboard(): Result<Any?> = withContext(dispatcherIo, ClipboardLambda(this))
}
