/*
 * Runs page operations as tasks on the IO dispatcher held by PageRepository, handing each task the
 * repository itself. updatePage and readPage wrap their query in runCatchingIn and send any
 * exception to Timber.logFailure. The overloads that take a B2.d_2 continuation form a second
 * entry path. If given their matching continuation class with a negative label, they return its
 * stored result. Otherwise they start the matching suspend operation with a new continuation that
 * wraps the caller's.
 */
package app.documents

import android.content.Context
import android.net.Uri
import J2.run
import app.errors.logFailure
import timber.log.Timber
import util.runCatchingIn
import metadata.MetadataEngine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Holds the context and the dispatcher that every suspend operation switches to with withContext
 * before its task runs.
 */
class PageRepository(
    @JvmField val context: Context,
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
        // The query's outcome comes back as a Result, so a failure can be inspected below rather
        // than handled here.
        val result = runCatchingIn(coroutineContext) {
            // options is cast to MetadataEngine inside the block, so a null or any other type
            // throws there instead of in the caller.
            CopyDocumentQuery(null, this@PageRepository, uri, targetUri, options as MetadataEngine, notifyApps, dryRun).run()
        }
        // A failure is passed on through the document error handling
        val error = result.exceptionOrNull()
        // Only updatePage and readPage pass errors through logFailure. The other operations
        // return whatever their task's run gives.
        if (error != null) Timber.logFailure<Any?>(error) else result
    }

    suspend fun readPage(
        uri: Uri
    ): Result<Any?> = withContext(dispatcherIo) {
        // Uses the same wrapping as updatePage, so a failed read goes through the same logging
        // path.
        val result = runCatchingIn(coroutineContext) {
            DocumentQuery(this@PageRepository, uri, null, 2).run()
        }
        // A failure is passed on through the document error handling
        val error = result.exceptionOrNull()
        if (error != null) Timber.logFailure<Any?>(error) else result
    }

    suspend fun searchPages(
        query: String,
        filter: String
    ): Result<Any?> = withContext(dispatcherIo) { SearchTask(this@PageRepository, query, filter).run() }

    suspend fun openPage(
        uri: Uri
    ): Result<Any?> = withContext(dispatcherIo) { OpenPageTask(this@PageRepository, uri).run() }

    // The entries that the continuation classes re-enter (sign bit of label set) for the stored result;
    // any other caller starts the operation with a new continuation of that class as completion.
    fun openPage(uri: Uri?, cont: B2.d_2): Any? =
        if (cont is DeleteContinuation && cont.label < 0) resumed(cont.result).also { cont.label -= Int.MIN_VALUE }
        else start(DeleteContinuation(this, cont)) { openPage(uri!!) }

    /**
     * A negative label means its sign bit is set. Subtracting Int.MIN_VALUE clears it, so a label
     * of Int.MIN_VALUE + 1 becomes 1 before the stored result is returned.
     */
    fun searchPages(query: String?, filter: String?, cont: B2.d_2): Any? =
        if (cont is OpenStreamContinuation && cont.label < 0) resumed(cont.result).also { cont.label -= Int.MIN_VALUE }
        else start(OpenStreamContinuation(this, cont)) { searchPages(query!!, filter!!) }

    companion object {
        /**
         * The stored result is passed to i2.d_2.E and then returned unchanged.
         */
        private fun resumed(result: Any?): Any? = result.also { i2.d_2.E(it) }

        /**
         * startCoroutineUninterceptedOrReturn runs block on the current thread with cont as
         * completion. It returns either the block's value or COROUTINE_SUSPENDED when the block
         * suspends.
         */
        private fun start(cont: D2.c_2, block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(cont)

        /**
         * These static entries take the repository as an explicit argument. The !! checks run only
         * inside the started block, so a null uri throws only when an operation starts, not on
         * resumption.
         */
        @JvmStatic
        fun readPage(repo: PageRepository, uri: Uri?, cont: B2.d_2): Any? =
            if (cont is ChildrenContinuation && cont.label < 0) resumed(cont.result).also { cont.label -= Int.MIN_VALUE }
            else start(ChildrenContinuation(repo, cont)) { repo.readPage(uri!!) }

        @JvmStatic
        fun deletePage(repo: PageRepository, uri: Uri?, cont: B2.d_2): Any? =
            if (cont is PathContinuation && cont.label < 0) resumed(cont.result).also { cont.label -= Int.MIN_VALUE }
            else start(PathContinuation(repo, cont)) { repo.deletePage(uri!!) }

        /**
         * Here the continuation comes before the repository, so callers must follow each entry's
         * own argument order.
         */
        @JvmStatic
        fun insertPage(cont: B2.d_2, repo: PageRepository, uri: Uri?, parentUri: Uri?, name: String?, mimeType: String?): Any? =
            if (cont is DisplayNameContinuation && cont.label < 0) resumed(cont.result).also { cont.label -= Int.MIN_VALUE }
            else start(DisplayNameContinuation(repo, cont)) { repo.insertPage(uri!!, parentUri!!, name!!, mimeType!!) }

        /**
         * options stays untyped here. The MetadataEngine cast happens later, inside updatePage's
         * caught block.
         */
        @JvmStatic
        fun updatePage(cont: B2.d_2, repo: PageRepository, uri: Uri?, targetUri: Uri?, options: Any?, notifyApps: Boolean, dryRun: Boolean): Any? =
            if (cont is CopyContinuation && cont.label < 0) resumed(cont.result).also { cont.label -= Int.MIN_VALUE }
            else start(CopyContinuation(repo, cont)) { repo.updatePage(uri!!, targetUri!!, options, notifyApps, dryRun) }
    }
}
