/*
 * One listener class serves both buttons of the delete-camera sheet, and kind tells them apart.
 * Kind 0 clears the camera cache through the application's ContextHolder in a coroutine, and any
 * other kind closes the sheet at once.
 */
package deletion

import android.view.View
import androidx.lifecycle.X_2
import com.calmezo.tom.exiferaser.main.ui.DeleteCameraImagesFragment
import components.ComponentHolder
import di.ApplicationComponent
import kotlinx.coroutines.launch

/** The delete-camera sheet's buttons: kind 0 deletes the app's camera files, then both close the sheet. */
class DeleteCameraClickListener(private val fragment: DeleteCameraImagesFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind != 0) return fragment.dismissDialog(false, false)
        val component = (fragment.N().applicationContext as ComponentHolder).component() as ApplicationComponent
        // The sheet closes only after clearCameraCache returns, so it stays open while the files
        // are deleted.
        X_2.g(fragment).launch {
            component.contextHolder.clearCameraCache()
            fragment.dismissDialog(false, false)
        }
    }
}
