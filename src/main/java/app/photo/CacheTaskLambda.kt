/*
 * Performs one of three chores that use the app context, chosen by an integer code, and reports
 * the outcome as a Result. CleanCacheLambda, UriCreateLambda and ClipboardLambda each build it
 * with a fixed code. Failures are thrown by check and checkNotNull.
 */
package app.photo

import android.content.ClipboardManager
import android.webkit.MimeTypeMap
import app.files.createFileUri
import app.files.items
import app.media.supportedFormats
import java.util.UUID

internal class CacheTaskLambda(
    private val repository: ContextHolder,
    private val taskType: Int
) : suspend () -> Result<Any?> {
    override suspend fun invoke(): Result<Any?> {
        // Code 0 clears the cache and 1 creates a URI. Every other value, such as 7 or -1, reads
        // the clipboard.
        return when (taskType) {
            0 -> clearCache()
            1 -> createUri()
            else -> readClipboard()
        }
    }

    private fun clearCache(): Result<Any?> {
        // Throws IllegalStateException if any part of the cache directory could not be deleted.
        check(repository.appContext.cacheDir.deleteRecursively())
        return Result.success(Unit)
    }

    private fun createUri(): Result<Any?> {
        return Result.success(
            createFileUri(
                repository.appContext,
                UUID.randomUUID().toString(),
                checkNotNull(
                    MimeTypeMap.getSingleton().getExtensionFromMimeType(
                        supportedFormats.first().mimeType
                    )
                )
            )
        )
    }

    private fun readClipboard(): Result<Any?> {
        val service = repository.appContext.getSystemService("clipboard")
        val clipboardManager = service as ClipboardManager
        val clip = clipboardManager.primaryClip
        // Throws when the clipboard holds no primary clip.
        check(clipboardManager.hasPrimaryClip())
        val itemList = checkNotNull(clip).items()
        // An empty item list also fails.
        check(itemList.isNotEmpty())
        return Result.success(itemList)
    }
}
