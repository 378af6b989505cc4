package app.settings;

import runtime.PropertyRef;
import runtime.ReflectionSupport;

import reflect.PropertyHandle;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import app.datastore.DataStoreDelegate;

import delegates.StoreFactory;

import lambdas.SwitchFunction;

import preferences.PreferenceStoreDelegate;

/**
 * Holds the three data store delegates, all created once when the class initializes.
 */
public abstract class DataStores {
    public static final PropertyHandle[] delegatedProperties;
    public static final DataStoreDelegate imageSourcesStore;
    public static final DataStoreDelegate selectionStore;
    public static final PreferenceStoreDelegate settingsStore;

    static {
        // These refs must stay in the same order as the delegatedProperties array built below.
        PropertyRef imageSourcesProperty = new PropertyRef("imageSourcesDataStore", "getImageSourcesDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;"),
                selectionProperty = new PropertyRef("selectionDataStore", "getSelectionDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;"),
                settingsProperty = new PropertyRef("settingsDataStore", "getSettingsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");

        ReflectionSupport.FACTORY.getClass();
        delegatedProperties = new PropertyHandle[]{
                imageSourcesProperty,
                selectionProperty,
                settingsProperty
        };
        // Each store needs its own file name, because two DataStore instances active on one file
        // conflict.
        imageSourcesStore = StoreFactory.create("image_sources.pb", new SwitchFunction(6));
        selectionStore = StoreFactory.create("selection.pb", new SwitchFunction(7));
        // Migrations come from the default shared preferences. Work runs on the IO dispatcher
        // under a fresh job.
        settingsStore = new PreferenceStoreDelegate(new SettingsFunction(0),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }
}
