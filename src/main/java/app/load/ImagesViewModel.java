/*
 * ViewModel for the image list. It keeps the saved-state handle and four repositories it was
 * given, builds its state holder from an initial empty ImagesState plus that handle, and returns
 * the holder from a(). Background work goes through launchInScope, and importUris uses it to run
 * an ImportUrisIntent over the supplied uris as a long action.
 */
package app.load;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.photo.ContextHolder;
import app.photo.FileRepository;
import app.photo.PhotoLoader;
import app.settings2.SettingsRepository;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

public final class ImagesViewModel extends ViewModel implements u3.d_2, app.sync.ActionViewModel {
    public final SavedStateHandle savedStateHandle;
    public final ContextHolder mainRepository;
    public final PhotoLoader imageSourcesRepository;
    public final FileRepository selectionRepository;
    public final SettingsRepository settingsRepository;
    public final z3.c_2 state;

    public ImagesViewModel(SavedStateHandle savedStateHandle, ContextHolder mainRepository, PhotoLoader imageSourcesRepository, FileRepository selectionRepository, SettingsRepository settingsRepository) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(mainRepository, "mainRepository");
        Intrinsics.checkNotNullParameter(imageSourcesRepository, "imageSourcesRepository");
        Intrinsics.checkNotNullParameter(selectionRepository, "selectionRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.savedStateHandle = savedStateHandle;
        this.mainRepository = mainRepository;
        this.imageSourcesRepository = imageSourcesRepository;
        this.selectionRepository = selectionRepository;
        this.settingsRepository = settingsRepository;
        // The initial state is an empty list with false and 0; the saved-state handle and a new
        // LoadStartEmitter are passed along with it.
        this.state = i2.l_2.i(this, new ImagesState(CollectionsKt.emptyList(), false, 0), savedStateHandle, new LoadStartEmitter(2, null), 4);
    }

    @Override
    public final u3.a_2 a() {
        return this.state;
    }

    /**
     * Delegates to i2.d_2.o with this ViewModel and the flag, and returns the resulting Job so the
     * work can be followed or cancelled.
     */
    public final Job launchInScope(boolean isLongAction, J2.p_2 action) {
        return i2.d_2.o(this, isLongAction, action);
    }

    public final void importUris(List uris) {
        // Only null is rejected; an empty list is still launched as an import.
        Intrinsics.checkNotNullParameter(uris, "uris");
        launchInScope(true, new ImportUrisIntent(this, uris, null));
    }
}
