/*
 * Builds the app's shared objects once in the constructor and serves as the view-model factory.
 * Each repository gets its own DataStore from DataStores and the IO dispatcher; FileRepository
 * also gets the Default dispatcher. The constructor also installs the image loader in the static
 * ImageLoaderHolder field, so building a second component replaces it. create hands back view
 * models built from these shared fields.
 */
package di;

import android.app.Application;

import androidx.datastore.core.DataStore;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelFactory;

import app.imageloader.DefaultFactory;
import app.imageloader.ImageLoaderFactory;
import app.imageloader.ImageLoaderHolder;
import app.imageloader.ImageLoaderImpl;
import app.imageloader.LoaderConfig;
import app.load.ImagesViewModel;
import app.photo.ContextHolder;
import app.photo.FileRepository;
import app.photo.PhotoLoader;
import app.settings.DataStores;
import app.settings2.SettingsRepository;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import savepath.ImageSavePathSelectionViewModel;

/**
 * The application's dependencies, made once: the data stores, the repositories, the image loader, and the
 * screens' view models.
 */
public final class ApplicationComponent implements ViewModelFactory {
    public final SettingsRepository settingsRepository;
    public final FileRepository fileRepository;
    public final PhotoLoader photoLoader;
    public final ContextHolder contextHolder;

    public ApplicationComponent(Application context) {
        CoroutineDispatcher io = Dispatchers.getIO();
        // Each getValue call is paired with its own delegatedProperties entry (2 for settings, 1
        // for selection, 0 for image sources), and a mismatched pair would give a repository the
        // wrong store.
        settingsRepository = new SettingsRepository(context, (DataStore) DataStores.settingsStore.getValue(context, DataStores.delegatedProperties[2]), io);
        fileRepository = new FileRepository((DataStore) DataStores.selectionStore.getValue(context, DataStores.delegatedProperties[1]), Dispatchers.getDefault(), io);
        photoLoader = new PhotoLoader((DataStore) DataStores.imageSourcesStore.getValue(context, DataStores.delegatedProperties[0]), io);
        contextHolder = new ContextHolder(context, io);
        LoaderConfig config = new LoaderConfig(context);
        // Both ImageLoaderFactory instances share one config and differ only in their 0 and 1
        // argument.
        ImageLoaderHolder.imageLoader = new ImageLoaderImpl(config, new ImageLoaderFactory(config, 0), new ImageLoaderFactory(config, 1), new DefaultFactory());
    }

    @Override
    public ViewModel create(Class<?> modelClass, SavedStateHandle handle) {
        // Classes are compared exactly, so a subclass of a known view model is not matched.
        if (modelClass == ImagesViewModel.class) {
            return new ImagesViewModel(handle, contextHolder, photoLoader, fileRepository, settingsRepository);
        }
        if (modelClass == ImageSavePathSelectionViewModel.class) {
            return new ImageSavePathSelectionViewModel(settingsRepository);
        }
        // Any other class fails here and is never silently built.
        throw new IllegalArgumentException("Unknown view model " + modelClass.getName());
    }
}
