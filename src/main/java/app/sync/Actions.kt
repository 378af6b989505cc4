/*
 * Screen actions as MVI intents. Each J2.p_2 runs its body through runIntent, which casts the
 * Syntax receiver and adapts the continuation. Picker actions post requests that carry every
 * supported MIME type. The capture action needs the view model's repository, and the checked
 * action stores a setting.
 */
package app.sync

import android.net.Uri
import app.load.ExportRequest
import app.load.ImagesViewModel
import app.load.ImportFailure
import app.load.ImportRequest
import app.load.SingleUriSuccess
import app.media.supportedFormats
import mvi.Syntax

/** Runs [body] as the suspend intent a J2.p_2 is invoked with: (Syntax, continuation). */
internal fun runIntent(syntax: Any?, continuation: Any?, body: suspend Syntax.() -> Unit): Any? =
    J2.suspending(continuation) { (syntax as Syntax).body() }

/**
 * The order follows ImageFormats.all, so JPEG comes first.
 */
internal fun mimeTypes(): Array<String> = supportedFormats.map { it.mimeType }.toTypedArray()

/** Asks the screen for the image picker, one image. */
class PickImageAction(viewModel: ActionViewModel, completion: Any?) : J2.p_2 {
    override fun l(a: Any?, b: Any?): Any? = runIntent(a, b) { postSideEffect(ImportRequest(mimeTypes(), false)) }
}

/** Asks the screen for the image picker, several images. */
class PickImagesAction(viewModel: ActionViewModel, completion: Any?) : J2.p_2 {
    override fun l(a: Any?, b: Any?): Any? = runIntent(a, b) { postSideEffect(ImportRequest(mimeTypes(), true)) }
}

/** Asks the screen for the folder picker; the folder's images are imported. */
class PickDirectoryAction(viewModel: ActionViewModel, completion: Any?) : J2.p_2 {
    /**
     * The folder picker always gets multiple set to true.
     */
    override fun l(a: Any?, b: Any?): Any? = runIntent(a, b) { postSideEffect(ExportRequest(mimeTypes(), true)) }
}

/** Makes a camera file and asks the screen to start the camera with its URI. */
class CaptureAction(private val viewModel: ActionViewModel, completion: Any?) : J2.p_2 {
    override fun l(a: Any?, b: Any?): Any? = runIntent(a, b) {
        // The cast needs an ImagesViewModel, and a failed or non-Uri result posts ImportFailure.
        val uri = (viewModel as ImagesViewModel).mainRepository.createCameraUri().getOrNull() as? Uri
        postSideEffect(if (uri != null) SingleUriSuccess(uri) else ImportFailure.INSTANCE)
    }
}

/** Saves the "delete originals" check box. */
class CheckedAction(private val viewModel: ActionViewModel, private val checked: Boolean, completion: Any?) : J2.p_2 {
    override fun l(a: Any?, b: Any?): Any? = runIntent(a, b) {
        syncCoroutine((viewModel as ImagesViewModel).settingsRepository, checked)
    }
}
