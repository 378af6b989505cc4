/*
 * Re-renders the secondary button on every state value. It is enabled only for a loaded, usable
 * folder and stays disabled both while loading (null) and for Uri.EMPTY. Only the Uri.EMPTY case
 * changes its text.
 */
package savepathui

import android.net.Uri
import com.calmezo.tom.exiferaser.R
import com.calmezo.tom.exiferaser.imageSavePathSelection.ui.ImageSavePathSelectionFragment
import databinding.ImageSavePathSelectionBinding

/** Shows the default save folder's state: the secondary button is disabled and says so when none is set. */
class ViewStateCollector(private val fragment: ImageSavePathSelectionFragment, completion: Any?) : J2.p_2 {
    override fun l(a: Any?, b: Any?): Any? = J2.suspending(b) {
        fragment.viewModel.state.collect { path ->
            val button = (fragment.sheetBinding as ImageSavePathSelectionBinding).secondaryButton
            button.isEnabled = path != null && path != Uri.EMPTY
            if (path == Uri.EMPTY) button.setText(R.string.save_path_no_default)
        }
    }
}
