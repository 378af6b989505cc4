/*
 * Collection suspends and runs until cancelled. Every folder event, not just the first, is wrapped
 * in a Bundle under "uri", posted under KEY, and followed by dismissing the sheet.
 */
package savepathui

import android.os.Bundle
import com.calmezo.tom.exiferaser.imageSavePathSelection.ui.ImageSavePathSelectionFragment

/** Hands the chosen folder to the main screen (result key [KEY], value "uri") and closes the sheet. */
class ViewEventCollector(private val fragment: ImageSavePathSelectionFragment, completion: Any?) : J2.p_2 {
    override fun l(a: Any?, b: Any?): Any? = J2.suspending(b) {
        fragment.viewModel.events.collect { folder ->
            fragment.resultHost().putResult(Bundle().apply { putParcelable("uri", folder) }, KEY)
            fragment.dismissDialog(false, false)
        }
    }

    companion object {
        const val KEY = "save_path"
    }
}
