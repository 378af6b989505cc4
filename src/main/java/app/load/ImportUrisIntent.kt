/*
 * Turns URIs into the screen's images. Each URI becomes a PageItem, which is saved and prepared
 * through two repositories and then stored in the state. The stored save path then decides whether
 * to open the save-path sheet or erase straight away.
 */
package app.load

import android.net.Uri
import app.pages.PageItem
import app.settings2.SavePathLoader
import app.sync.runIntent
import files.ContentFileProvider
import kotlinx.coroutines.coroutineScope
import mvi.Syntax

/** Imports the URIs as the state's images, then opens the save-path sheet or erases at once. */
class ImportUrisIntent(private val viewModel: ImagesViewModel, private val uris: List<*>, completion: Any?) : J2.p_2 {
    override fun l(a: Any?, b: Any?): Any? = runIntent(a, b) { importUris(viewModel, uris.filterIsInstance<Uri>()) }
}

internal suspend fun Syntax.importUris(vm: ImagesViewModel, uris: List<Uri>) {
    // Nothing picked: the state stays as it was.
    if (uris.isEmpty()) return postSideEffect(CancelFailure.INSTANCE)
    // fromCamera is true only for URIs of the app's own ContentFileProvider, such as those made by
    // createFileUri.
    val items: List<Any?> = uris.map { PageItem(it.toString(), it.authority == ContentFileProvider.AUTHORITY) }
    val saved = vm.imageSourcesRepository.saveFiles(items).getOrNull() as? List<Any?>
    // A failure or an unexpected type at either step posts ImportFailure and leaves the state
    // unchanged.
    val images = saved?.let { vm.selectionRepository.prepareFiles(it).getOrNull() as? List<*> }
        ?: return postSideEffect(ImportFailure.INSTANCE)
    // The progress is reset so the new images start with an empty bar.
    reduce { it.copy(images = images.filterIsInstance<PageItem>(), progress = 0) }
    val settings = vm.settingsRepository
    // A null path opens the sheet for an empty save path.
    val savePath = coroutineScope { SavePathLoader(settings).apply(this) }.getOrNull()
    when {
        savePath == null -> postSideEffect(ToSelectionSavePathEmpty.INSTANCE)
        // The skip setting sends the images straight into erase with the stored folder.
        settings.isSavePathSelectionSkip() -> erase(vm, savePath)
        else -> postSideEffect(ToSelectionSavePath(savePath))
    }
}
