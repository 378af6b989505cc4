/*
 * Camera capture files live under the cache and are shared through the app's content provider;
 * ClipData gets a list view for the import paths.
 */
package app.files

import android.content.ClipData
import android.content.Context
import android.net.Uri
import files.ContentFileProvider
import java.io.File

/**
 * The CameraFileProvider URI of a new file "name.extension" in the camera cache folder (which clearing the
 * cache deletes with the rest of the cache).
 */
fun createFileUri(context: Context, name: String, extension: String): Uri {
    val folder = File(context.cacheDir, "camera")
    // The result of mkdirs is ignored, so a folder that already exists is fine.
    folder.mkdirs()
    // Only the URI is built here; no file is created.
    return ContentFileProvider.getUriForFile(context, ContentFileProvider.AUTHORITY, File(folder, "$name.$extension"))
}

/** The items of a clip, in order. */
fun ClipData.items(): List<ClipData.Item> = List(itemCount) { getItemAt(it) }
