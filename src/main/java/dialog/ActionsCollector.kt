/*
 * Runs as one of the two collectors that ActionsFragment starts. Kind 0 follows the view model's
 * state flow, and any other kind follows its side-effect flow. Each run fetches the view model
 * from the fragment and collects until its coroutine ends. State updates set the progress bar and
 * the auto-delete box. Events start the image, folder and camera pickers, the share chooser,
 * navigation or a toast, and the document pickers start in the default open folder when one loads.
 */
package dialog

import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.widget.ProgressBar
import android.widget.Toast
import app.load.*
import app.settings2.OpenPathLoader
import com.calmezo.tom.exiferaser.R
import kotlinx.coroutines.coroutineScope

/**
 * Kind 0 shows the main screen's state (progress, the check box); any other kind acts on its side
 * effects: pickers, camera, sheets, Help, sharing and short messages.
 */
class ActionsCollector(private val fragment: ActionsFragment, private val kind: Int, completion: Any?) : J2.p_2 {
    override fun l(a: Any?, b: Any?): Any? = J2.suspending(b) {
        val viewModel = fragment.viewModelHolder.get()
        // The cast needs the view model's state to be this container for ImagesState and
        // ImagesEvent.
        val container = viewModel.state as z3.c_2<ImagesState, ImagesEvent>
        if (kind == 0) container.stateFlow.collect(::show) else container.sideEffectFlow.collect { act(viewModel, it) }
    }

    private fun show(state: ImagesState) {
        // With no view or no bar the progress update is skipped, and the check-box update below
        // still runs.
        fragment.view?.findViewById<ProgressBar>(R.id.actions_progress)?.progress = state.progress
        val box = fragment.autoDeleteCheckBox ?: return
        // A box that already matches is left alone, so its listener is not swapped for nothing.
        if (box.isChecked == state.autoDelete) return
        // Shown without the listener, so showing the state saves nothing.
        box.setOnCheckedChangeListener(null)
        box.isChecked = state.autoDelete
        // The listener put back is the same kind-0 listener the fragment installs.
        box.setOnCheckedChangeListener(CheckedChangeListener(0, fragment))
    }

    private suspend fun act(viewModel: ImagesViewModel, event: ImagesEvent) {
        // InitializedState sends intent kind 0 back to the view model. Sharing filters out
        // anything that is not a Uri and grants read access to the receiving app. Events without a
        // message in message do nothing.
        when (event) {
            is InitializedState -> fragment.dispatch(0, null)
            is ImportRequest -> {
                // Legacy selection uses GET_CONTENT and sets no start folder. Otherwise
                // OPEN_DOCUMENT starts in the default open folder, and the export tree picker does
                // the same.
                val legacy = viewModel.settingsRepository.isLegacyImageSelection()
                fragment.imagePickerLauncher.launch(
                    Intent(if (legacy) Intent.ACTION_GET_CONTENT else Intent.ACTION_OPEN_DOCUMENT)
                        .addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")
                        .putExtra(Intent.EXTRA_MIME_TYPES, event.mimeTypes)
                        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, event.multiple)
                        .also { if (!legacy) startInOpenPath(viewModel, it) }
                )
            }
            is ExportRequest ->
                fragment.folderPickerLauncher.launch(startInOpenPath(viewModel, Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)))
            is SingleUriSuccess -> {
                // With EXTRA_OUTPUT given, the capture result normally carries no data, so the
                // target Uri is kept on the fragment first.
                fragment.cameraUri = event.uri
                // The read and write grants let the camera app write to the Uri it was given.
                fragment.cameraLauncher.launch(
                    Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, event.uri)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                )
            }
            is ToSelectionSavePath, is ToSelectionSavePathEmpty -> fragment.navigate(R.id.nav_image_save_path_selection)
            is ToDeleteCameraImages -> fragment.navigate(R.id.nav_delete_camera_images)
            is ToHelp -> fragment.navigate(R.id.nav_help)
            is MultipleUrisSuccess -> fragment.startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*")
                        .putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(event.uris.filterIsInstance<Uri>()))
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION),
                    fragment.getString(R.string.actions_share)
                )
            )
            else -> message(event)?.let { Toast.makeText(fragment.N(), it, Toast.LENGTH_SHORT).show() }
        }
    }

    /** The default open folder, when set, still there and granted, is where the document pickers start. */
    private suspend fun startInOpenPath(viewModel: ImagesViewModel, intent: Intent): Intent = intent.apply {
        // The loader gets a child scope that ends once loading finishes. A failed load adds no
        // extra, and the picker opens where it would by default.
        coroutineScope { OpenPathLoader(viewModel.settingsRepository).apply(this) }.getOrNull()
            ?.let { putExtra(DocumentsContract.EXTRA_INITIAL_URI, it) }
    }

    /**
     * Maps outcome events to toast texts. Any event not listed gives null, and no toast is shown.
     */
    private fun message(event: ImagesEvent): Int? = when (event) {
        is CancelFailure -> R.string.message_nothing_picked
        is NoneResult -> R.string.message_none_found
        is ImportFailure -> R.string.message_import_failed
        is ExportSuccess -> R.string.message_erased
        is ExportFailure -> R.string.message_erase_failed
        is SaveSuccess -> R.string.message_setting_saved
        is SaveFailure -> R.string.message_setting_failed
        else -> null
    }
}
