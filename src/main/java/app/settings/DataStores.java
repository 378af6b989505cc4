/*
 * Declares the app's three Context-bound data stores in a static initializer. Property references
 * record each store's name and getter signature for delegation. Two stores are file-backed through
 * StoreFactory, using "image_sources.pb" and "selection.pb" with their own SwitchFunction. The
 * settings store is a preference store delegate that gets its migrations from SettingsFunction
 * type 0.
 */
package app.settings;

import kotlin.jvm.internal.PropertyReference1Impl;
import runtime.ReflectionSupport;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import app.datastore.DataStoreDelegate;

import delegates.StoreFactory;

import lambdas.SwitchFunction;

import preferences.PreferenceStoreDelegate;

public abstract class DataStores {
    public static final KProperty[] delegatedProperties;
    public static final DataStoreDelegate imageSourcesStore;
    public static final DataStoreDelegate selectionStore;
    public static final PreferenceStoreDelegate settingsStore;

    static {
        PropertyReference1Impl imageSourcesProperty = new PropertyReference1Impl(DataStores.class, "imageSourcesDataStore", "getImageSourcesDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1),
                selectionProperty = new PropertyReference1Impl(DataStores.class, "selectionDataStore", "getSelectionDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1),
                settingsProperty = new PropertyReference1Impl(DataStores.class, "settingsDataStore", "getSettingsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);

        ReflectionSupport.FACTORY.getClass();
        delegatedProperties = new KProperty[]{
                imageSourcesProperty,
                selectionProperty,
                settingsProperty
        };
        imageSourcesStore = StoreFactory.create("image_sources.pb", new SwitchFunction(6));
        selectionStore = StoreFactory.create("selection.pb", new SwitchFunction(7));
        // A SupervisorJob keeps one failing child coroutine from cancelling the IO-dispatched
        // scope shared by the settings store.
        settingsStore = new PreferenceStoreDelegate(new SettingsFunction(0),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }
}
