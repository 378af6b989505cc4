/*
 * Erases one page of a batch. It reads the source's name and parsed content, picks a MIME type, an
 * extension and a free target name, then creates the target document and writes the copy into it.
 * A failed write deletes the new document. Any exception along the way becomes the failure paired
 * with progress, so the batch collector still gets one result per item.
 */
package app.documents

import android.net.Uri
import android.webkit.MimeTypeMap
import app.coroutines.suspendRunCatching
import app.pages.PageItem
import com.calmezo.tom.exiferaser.core.image.ImageProcessingSummary
import J2.run
import metadata.ImageMetadataSnapshot
import java.util.UUID
import kotlin.coroutines.coroutineContext

/**
 * Erases one image: writes a copy without its metadata into the folder [uri] and gives, with the batch's
 * [progress], the outcome as a Result of an ImageProcessingSummary.
 */
internal class PageSyncTask(
    private val progress: Int,
    private val item: PageItem,
    private val repository: PageRepository,
    private val mergeMetadata: Boolean,
    private val name: String,
    private val uri: Uri,
    private val keepOriginal: Boolean,
    private val overwrite: Boolean
) {
    /**
     * Progress is paired even with a failure, so erase can move the bar and mark the batch failed.
     */
    suspend fun run(): Pair<Int, Result<ImageProcessingSummary>> = progress to suspendRunCatching(coroutineContext) { sync() }

    private suspend fun sync(): ImageProcessingSummary {
        val source = Uri.parse(item.uri)
        val displayName = DocumentQuery(repository, source, null, 0).run().getOrThrow().toString()
        // The first element goes to updatePage and the second becomes the summary's metadata
        // snapshot; a wrong type fails the item through a ClassCastException.
        val parsed = repository.readPage(source).getOrThrow() as Pair<*, *>
        // The resolver's type comes first, then the extension's, then image/jpeg; for example
        // "cat.PNG" with no resolver type gives "png", which maps to image/png.
        val mimeType = repository.context.contentResolver.getType(source)
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(displayName.substringAfterLast('.', "").lowercase())
            ?: "image/jpeg"
        // A name without a dot takes the MIME type's usual extension, or none at all when
        // MimeTypeMap knows none.
        val extension = displayName.substringAfterLast('.', "").ifEmpty { MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: "" }
        val dotExtension = if (extension.isEmpty()) "" else ".$extension"
        // The suffix goes before the extension; a random name when asked, or when the name is taken.
        var targetName = displayName.removeSuffix(dotExtension) + name + dotExtension
        // With the suffix "_x", "cat.jpg" becomes "cat_x.jpg", unless searchPages finds that name
        // already; then it becomes a random UUID plus ".jpg".
        if (overwrite || repository.searchPages(uri.toString(), targetName).isSuccess) targetName = "${UUID.randomUUID()}$dotExtension"
        val target = repository.insertPage(source, uri, targetName, mimeType).getOrThrow() as Uri
        // The fourth argument is true when the original is not to be kept.
        val copied = repository.updatePage(source, target, parsed.first, !keepOriginal, mergeMetadata)
        copied.exceptionOrNull()?.let { error ->
            // No half-written copy stays behind.
            repository.deletePage(target)
            throw error
        }
        // The saved flag is always true here, because a failed copy threw above; erase checks this
        // flag.
        return ImageProcessingSummary(targetName, extension, mimeType, target, true, parsed.second as ImageMetadataSnapshot)
    }
}
