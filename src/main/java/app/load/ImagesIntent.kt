/*
 * Intents that run inside the MVI container. ImagesIntent branches on kind and either reduces
 * state or posts one side effect; its import kinds hand their URIs on to importUris. erase streams
 * a page batch and updates the progress after each item. It then posts the outcome, the share
 * offer and the camera sheet, in that order.
 */
package app.load

import android.content.ClipData
import android.net.Uri
import app.documents.PageRepository
import app.documents.loadPageBatch
import app.sync.runIntent
import com.calmezo.tom.exiferaser.core.image.ImageProcessingSummary
import mvi.Syntax

/**
 * The main screen's other intents, by kind: 0 restores the settings the state shows, 1 imports
 * the images of the folder [arg], 2 imports the clipboard's images, 3 erases the state's images
 * into the folder [arg], 4 opens Help.
 */
class ImagesIntent(private val viewModel: ImagesViewModel, private val kind: Int, private val arg: Any?, completion: Any?) : J2.p_2 {
    /**
     * runIntent treats a as the Syntax receiver and b as the continuation.
     */
    override fun l(a: Any?, b: Any?): Any? = runIntent(a, b) {
        val holder = viewModel.mainRepository
        when (kind) {
            // Only autoDelete changes; images and progress keep their values.
            0 -> viewModel.settingsRepository.isAutoDelete().let { auto -> reduce { it.copy(autoDelete = auto) } }
            // A successful listing is narrowed to its Uri elements, and a failed one, such as a
            // folder with no images, posts NoneResult.
            1 -> holder.listImages(arg as Uri).fold({ importUris(viewModel, (it as List<*>).filterIsInstance<Uri>()) }) {
                postSideEffect(NoneResult.INSTANCE)
            }
            2 -> {
                // Clipboard items without a URI, such as plain text, are dropped, and a failed or
                // non-list read gives null.
                val uris = (holder.readClipboard().getOrNull() as? List<*>)?.mapNotNull { (it as? ClipData.Item)?.uri }
                if (uris.isNullOrEmpty()) postSideEffect(NoneResult.INSTANCE) else importUris(viewModel, uris)
            }
            // arg must be a Uri here, or the cast throws.
            3 -> erase(viewModel, arg as Uri)
            else -> postSideEffect(ToHelp.INSTANCE)
        }
    }
}

/**
 * Erases the metadata of the state's images into [folder], showing the progress, then reports the
 * outcome, offers the saved images to share when asked and leads to the camera-images sheet.
 */
internal suspend fun Syntax.erase(vm: ImagesViewModel, folder: Uri) {
    val items = state.images
    // An empty list leaves the progress untouched.
    if (items.isEmpty()) return postSideEffect(NoneResult.INSTANCE)
    val settings = vm.settingsRepository
    // Each erase builds its own PageRepository, which shares the holder's context and IO
    // dispatcher.
    val repository = PageRepository(vm.mainRepository.appContext, vm.mainRepository.dispatcherIo)
    val saved = ArrayList<Uri>()
    var failed = false
    // The progress is reset before the first item, so a second erase starts the bar empty.
    reduce { it.copy(progress = 0) }
    repository.loadPageBatch(
        items, folder, settings.getDefaultDisplayName(), keepOriginal = !settings.isAutoDelete(),
        overwrite = settings.isRandomizeFileNames(), mergeMetadata = settings.getImageOrientation()
    ).collect { result ->
        if (result !is Pair<*, *>) return@collect
        val summary = (result.second as Result<*>).getOrNull() as? ImageProcessingSummary
        // One failed item makes the whole batch report ExportFailure, even when other images were
        // saved.
        if (summary != null && summary.isImageSaved) saved += summary.uri else failed = true
        reduce { it.copy(progress = result.first as Int) }
    }
    postSideEffect(if (failed) ExportFailure.INSTANCE else ExportSuccess(folder))
    if (saved.isNotEmpty() && settings.isImageShareByDefault()) postSideEffect(MultipleUrisSuccess(saved))
    // The check uses the list read before erasing, not the current state.
    if (items.any { it.fromCamera }) postSideEffect(ToDeleteCameraImages.INSTANCE)
}
