/*
 * Checks that a stored default open or save location is still usable and returns it. The URI must
 * be non-empty, must point to an existing document and must pass the repository's queryFileInfo
 * check. A failed check throws IllegalStateException instead of returning a failed Result, so
 * callers have to catch it.
 */
package app.settings2

import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import app.util.UriUtils

class DefaultPathResolver(
    private val mode: Int,
    private val storage: SettingsRepository
) {

  // Mode 0 resolves the default open path, any other mode the default save path.
  suspend fun apply(): Result<Uri> =
      if (mode == 0) {
        resolveOpen()
      } else {
        resolveSave()
      }

  private suspend fun resolveOpen(): Result<Uri> {
    val uri = storage.getDefaultPathOpen()
    check(UriUtils.isNotNullOrEmpty(uri)) { "defaultOpenPath is null or empty" }
    val doc = DocumentFile.fromSingleUri(storage.context, uri)
    // The message lambda runs only when the document is missing, so queryFileInfoDefaults is
    // called on that failure path, just before the exception is thrown.
    check(doc!!.exists()) {
      storage.queryFileInfoDefaults(storage.context.contentResolver, uri, false)
      "defaultOpenPath does not exist anymore"
    }
    check(storage.queryFileInfo(storage.context.contentResolver, uri, false)) {
      "defaultOpenPath is missing persistable permissions"
    }
    return Result.success(uri)
  }

  private suspend fun resolveSave(): Result<Uri> {
    val uri = storage.getDefaultPathSave()
    check(UriUtils.isNotNullOrEmpty(uri)) { "defaultSavePath is null or empty" }
    val doc = DocumentFile.fromSingleUri(storage.context, uri)
    // Passes true where the open path passes false.
    check(doc!!.exists()) {
      storage.queryFileInfoDefaults(storage.context.contentResolver, uri, true)
      "defaultSavePath does not exist anymore"
    }
    check(storage.queryFileInfo(storage.context.contentResolver, uri, true)) {
      "defaultSavePath is missing persistable permissions"
    }
    return Result.success(uri)
  }
}
