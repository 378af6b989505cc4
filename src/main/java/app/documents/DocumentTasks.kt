/*
 * Storage Access Framework operations for the page repository, each wrapped in a Result so a
 * provider error becomes a failure. Insert creates a document in a folder, delete removes one,
 * search finds a folder's child by exact display name, and open runs a path query. Search and
 * insert both resolve the folder through folderDocument. That accepts either a bare tree URI or a
 * document URI inside a tree, so callers may pass either.
 */
package app.documents

import android.net.Uri
import android.provider.DocumentsContract
import J2.run
import java.io.FileNotFoundException
import kotlin.coroutines.coroutineContext
import util.runCatchingIn

/** The document URI of a tree URI's folder (or the folder document URI itself, given one inside a tree). */
private fun folderDocument(folder: Uri): Uri = DocumentsContract.buildDocumentUriUsingTree(
    folder,
    if (folder.pathSegments.size >= 4) DocumentsContract.getDocumentId(folder) else DocumentsContract.getTreeDocumentId(folder)
)

/**
 * Creates the document [name] of [mimeType] in the folder [parentUri] (a tree URI) to hold a copy of
 * [uri]; gives the new document's URI.
 */
internal class InsertTask(
    private val repository: PageRepository,
    private val uri: Uri,
    private val parentUri: Uri,
    private val name: String,
    private val mimeType: String
) {
    fun run(): Result<Any?> = runCatching {
        // createDocument gives null when the provider cannot create the document, and checkNotNull
        // turns that into an IllegalStateException failure.
        checkNotNull(DocumentsContract.createDocument(repository.context.contentResolver, folderDocument(parentUri), mimeType, name))
    }
}

/** Deletes one document. */
internal class DeletePageTask(private val repository: PageRepository, private val uri: Uri) {
    /**
     * A false return from deleteDocument becomes an IllegalStateException, so only an actual
     * deletion counts as success.
     */
    fun run(): Result<Any?> = runCatching { check(DocumentsContract.deleteDocument(repository.context.contentResolver, uri)) }
}

/** The URI of the child named [name] of the folder [folder] (a tree URI string), or a failure. */
internal class SearchTask(private val repository: PageRepository, private val folder: String, private val name: String) {
    fun run(): Result<Any?> = runCatching {
        // A bare tree URI has two path segments and a tree document URI has four, which is how
        // folderDocument chooses the document ID.
        val parent = folderDocument(Uri.parse(folder))
        // Only the ID and name columns are asked for, and the indexes 0 and 1 read below follow
        // their order in columns.
        val children = DocumentsContract.buildChildDocumentsUriUsingTree(parent, DocumentsContract.getDocumentId(parent))
        val columns = arrayOf(DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_DISPLAY_NAME)
        // A null cursor becomes a failure, and use closes the cursor even when a match returns
        // early.
        checkNotNull(repository.context.contentResolver.query(children, columns, null, null, null)).use { cursor ->
            while (cursor.moveToNext()) {
                // The comparison is exact and case-sensitive, and the first matching row wins when
                // two children share a name.
                if (cursor.getString(1) == name) return@runCatching DocumentsContract.buildDocumentUriUsingTree(parent, cursor.getString(0))
            }
        }
        // PageSyncTask reads this failure as meaning the target name is still free.
        throw FileNotFoundException("$name in $folder")
    }
}

/** The last element of a document's path (DocumentQuery kind 1). */
internal class OpenPageTask(private val repository: PageRepository, private val uri: Uri) {
    suspend fun run(): Result<Any?> = runCatchingIn(coroutineContext) { DocumentQuery(repository, uri, null, 1).run() }
}
