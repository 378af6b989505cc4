// Stand-in for androidx.datastore's preferencesDataStore delegate: one preferences store named "settings".
package preferences;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesSerializer;

import app.datastore.StoreLambda;
import app.functions.UnaryFunction;

import java.io.File;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import okio.FileSystem;
import okio.Path;

import kotlin.reflect.KProperty;

public final class PreferenceStoreDelegate extends e0.a_2 {
    private final UnaryFunction produceMigrations;
    private final CoroutineScope scope;
    private a0.N_2<Preferences> store;

    public PreferenceStoreDelegate(UnaryFunction produceMigrations, CoroutineScope scope) {
        // The store's name is fixed here, while androidx's preferencesDataStore takes the name as
        // an argument.
        super("settings");
        this.produceMigrations = produceMigrations;
        this.scope = scope;
    }

    /** The same store for every call, at files/datastore/settings.preferences_pb of the application. */
    public synchronized DataStore<Preferences> getValue(Context thisRef, KProperty property) {
        if (store == null) {
            Context app = thisRef.getApplicationContext();
            app.io.g_2 storage = new app.io.g_2(FileSystem.SYSTEM, PreferencesSerializer.INSTANCE,
                    () -> Path.get((File) new StoreLambda(app, 2, this).invoke()));
            List migrations = (List) produceMigrations.apply(app);
            List tasks = Collections.singletonList(new a0.d_2(migrations, null));
            store = new a0.N_2<Preferences>(storage, tasks, new z1.e_2(19), scope);
        }
        return store;
    }
}
