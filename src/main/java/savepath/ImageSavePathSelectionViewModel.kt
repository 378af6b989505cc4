/*
 * Loads the default save folder once at creation and publishes it as state. It also turns a
 * choice, from the picker or the default button, into a one-shot event. Events queue in an
 * unlimited channel, and receiveAsFlow hands each one to a single collector.
 */
package savepath

import android.net.Uri
import androidx.lifecycle.ViewModel
import app.settings2.SavePathLoader
import app.settings2.SettingsRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The save-path sheet's state (the default save folder; null while it loads, Uri.EMPTY when none
 * is usable) and its one event, the chosen folder.
 */
class ImageSavePathSelectionViewModel(settingsRepository: SettingsRepository) : ViewModel() {
    private val defaultPath = MutableStateFlow<Uri?>(null)
    private val chosen = Channel<Uri>(Channel.UNLIMITED)

    val state: StateFlow<Uri?> get() = defaultPath
    val events = chosen.receiveAsFlow()

    init {
        scope.launch {
            // A failed load becomes Uri.EMPTY, so null only ever means still loading.
            defaultPath.value = SavePathLoader(settingsRepository).apply(this).getOrDefault(Uri.EMPTY)
        }
    }

    fun choose(folder: Uri) {
        chosen.trySend(folder)
    }

    fun chooseDefault() {
        defaultPath.value?.takeIf { it != Uri.EMPTY }?.let(::choose)
    }
}
