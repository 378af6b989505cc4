/*
 * Exercises SettingsRepository over a preferences DataStore built by PreferenceStoreDelegate,
 * whose migrations come from SettingsFunction(0), along with a list store from StoreFactory and
 * the default-folder grants. Suspend members are driven through runBlocking; failure turns a
 * thrown exception into its message, and call reaches Result-returning members by their mangled
 * JVM names. The tests cover values persisting across store instances, legacy SharedPreferences
 * values moved before any read even when two reads race, corrupt files, and taking, keeping and
 * releasing persistable folder permissions.
 */
package app.settings2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.IContentProvider;
import android.content.SharedPreferences;
import android.net.Uri;
import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.DataMigration;
import app.functions.UnaryFunction;
import app.datastore.DataStoreDelegate;
import app.photo.FileRepository;
import app.settings.SettingsFunction;
import delegates.StoreFactory;
import docsprovider.LocalDocumentsProvider;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import lambdas.SwitchFunction;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import preferences.PreferenceStoreDelegate;

@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {
    /**
     * The second of DataStores' delegated properties, handed to getValue as the property the list
     * store is bound to.
     */
    private static final kotlin.reflect.KProperty SELECTION = app.settings.DataStores.delegatedProperties[1];
    private final Context ctx = RuntimeEnvironment.getApplication();

    static Object run(Function2<CoroutineScope, Continuation<? super Object>, Object> block) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /** The message a failed call ends with (a failure Result reaches Java as the thrown exception). */
    static String failure(Function2<CoroutineScope, Continuation<? super Object>, Object> block) {
        try {
            // A block that returns instead of throwing gives text starting "no failure: ", so a
            // message assertion shows what came back.
            return "no failure: " + run(block);
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    /** Calls a member that returns a Result (its JVM name is mangled: name-hash); success gives the value. */
    static Object call(Object target, String name, Object... args) {
        for (Method m : target.getClass().getMethods()) {
            // Picks the first public method named name plus "-" with the same argument count; if
            // several match, the order of getMethods decides.
            if (m.getName().startsWith(name + "-") && m.getParameterCount() == args.length) {
                try {
                    return m.invoke(target, args);
                } catch (ReflectiveOperationException e) {
                    // Reflective failures, including an exception thrown inside the member,
                    // surface wrapped in IllegalStateException.
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new NoSuchMethodError(name);
    }

    /** A new store on the app's settings file, as DataStores makes it. */
    SettingsRepository repo() {
        // SettingsFunction(0) yields the app's list of migrations, as the combined list built in
        // the migration test shows.
        return repo(new SettingsFunction(0));
    }

    SettingsRepository repo(UnaryFunction migrations) {
        PreferenceStoreDelegate d = new PreferenceStoreDelegate(migrations,
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()));
        return new SettingsRepository(ctx, d.getValue(ctx, null), Dispatchers.getIO());
    }

    @Test
    public void settingWrittenIsReadFromNewStore() throws Exception {
        SettingsRepository first = repo();
        // Writes true, later read back as randomize file names, then night mode 2, through the
        // first store.
        run((s, c) -> RunWithResultKt.runWithResult(first, s, true, c));
        run((s, c) -> RunWithSettingKt.runWithSetting(first, s, 2, c));
        // A second store on the same file must read both values, while an unwritten setting keeps
        // its default of false.
        SettingsRepository second = repo();
        assertEquals(true, run((s, c) -> second.isRandomizeFileNames(c)));
        assertEquals(2, run((s, c) -> second.getNightMode(c)));
        assertEquals(false, run((s, c) -> second.isAutoDelete(c)));
    }

    @Test
    public void listedLegacyValuesMoveOutOfSharedPreferencesBeforeAnyRead() throws Exception {
        // The app's default SharedPreferences file, package name plus "_preferences", opened in
        // private mode 0.
        SharedPreferences legacy = ctx.getSharedPreferences(ctx.getPackageName() + "_preferences", 0);
        // Only the first two keys are listed for migration; auto_delete is a control that must
        // stay behind.
        legacy.edit().putString("default_display_name_suffix", "_x").putBoolean("image_orientation", true)
                .putBoolean("auto_delete", true).commit();
        // A migration ahead of the app's holds the init tasks until a second read has started.
        CountDownLatch running = new CountDownLatch(1), release = new CountDownLatch(1);
        DataMigration<Object> hold = new DataMigration<>() {
            public Object shouldMigrate(Object data, Continuation<? super Boolean> c) {
                running.countDown();
                try {
                    release.await();
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                // Returning false means this migration never changes data; it exists only to
                // block.
                return false;
            }

            public Object migrate(Object data, Continuation<? super Object> c) {
                return data;
            }

            public Object cleanUp(Continuation<? super Unit> c) {
                return Unit.INSTANCE;
            }
        };
        // The holding migration goes first, so the app's own migrations cannot run until it is
        // released.
        SettingsRepository repo = repo(app -> {
            List<Object> all = new ArrayList<>(List.of(hold));
            all.addAll((List<?>) new SettingsFunction(0).apply(app));
            return all;
        });
        // Two threads, since each runBlocking blocks its own thread while the reads overlap.
        var pool = Executors.newFixedThreadPool(2);
        Future<Object> first = pool.submit(() -> run((s, c) -> repo.getDefaultDisplayName(c)));
        // Waits until the first read is inside the migrations before the second read begins.
        running.await();
        Future<Object> second = pool.submit(() -> run((s, c) -> repo.getImageOrientation(c)));
        // Gives the second read time to reach the store and wait behind the running migrations.
        Thread.sleep(300);
        release.countDown();
        // Both reads must see the migrated legacy values, not the defaults.
        assertEquals("_x", first.get());
        assertEquals(true, second.get());
        pool.shutdown();
        assertEquals(false, run((s, c) -> repo.isAutoDelete(c)));
        // Migrated keys are removed from the legacy file, while the unlisted auto_delete survives.
        assertFalse(legacy.contains("default_display_name_suffix") || legacy.contains("image_orientation"));
        assertTrue(legacy.getBoolean("auto_delete", false));
    }

    @Test
    public void listStoreKeepsItsListForANewStore() throws Exception {
        // Writes a, b, c through one store on selection.pb, then reads through a second store on
        // the same file.
        a0.N_2<Object> first = (a0.N_2<Object>) StoreFactory.create("selection.pb", new SwitchFunction(7)).getValue(ctx, SELECTION);
        run((s, c) -> first.updateData((old, k) -> List.of("a", "b", "c"), c));
        DataStoreDelegate second = StoreFactory.create("selection.pb", new SwitchFunction(7));
        FileRepository repo = new FileRepository((a0.N_2<?>) second.getValue(ctx, SELECTION), Dispatchers.getIO(), Dispatchers.getIO());
        // loadPhotos(2) returns only the first two stored entries.
        assertEquals(List.of("a", "b"), run((s, c) -> repo.loadPhotos(2, c)));
    }

    @Test
    public void corruptFileFailsTheRead() throws Exception {
        File file = new File(ctx.getFilesDir(), "datastore/settings.preferences_pb");
        file.getParentFile().mkdirs();
        // Text that is not a valid preferences file, written before the store is created.
        Files.writeString(file.toPath(), "night_mode=i:dark\n");
        SettingsRepository repo = repo();
        try {
            run((s, c) -> repo.getNightMode(c));
            fail();
        } catch (Exception e) {
            // The read fails with the store's CorruptionException rather than falling back to
            // defaults.
            assertTrue(e instanceof CorruptionException);
        }
        // Yet a later auto-delete read on the same repository still answers false instead of
        // throwing.
        assertEquals(false, run((s, c) -> repo.isAutoDelete(c)));
    }

    /** A folder of the stand-in document provider, picked as the default folder of [save]. */
    Uri pick(SettingsRepository repo, String name, boolean save) throws Exception {
        File dir = new File(LocalDocumentsProvider.root(ctx), name);
        dir.mkdirs();
        Uri tree = LocalDocumentsProvider.treeUri(ctx, dir);
        // save chooses the async grant path, otherwise the checked one; Uri.EMPTY is passed as the
        // previous folder.
        run((s, c) -> save ? GrantPersistablePermissionsAsyncKt.grantPersistablePermissionsAsync(s, repo, tree, Uri.EMPTY, c)
                : GrantPersistablePermissionsCheckedKt.grantPersistablePermissionsChecked(s, repo, tree, Uri.EMPTY, c));
        return tree;
    }

    @Test
    public void grantTakenCheckedAndReleased() throws Exception {
        SettingsRepository repo = repo();
        ContentResolver resolver = ctx.getContentResolver();
        Uri tree = pick(repo, "Pictures", true);
        // Picking the save folder takes a persisted grant that includes write access.
        assertTrue(resolver.getPersistedUriPermissions().get(0).isWritePermission());
        assertEquals(tree, run((s, c) -> call(new SavePathLoader(repo), "apply", s, c)));
        // With these arguments, queryFileInfoDefaults releases the grant and leaves no persisted
        // permissions.
        run((s, c) -> call(repo, "queryFileInfoDefaults", resolver, tree, true, c));
        assertTrue(resolver.getPersistedUriPermissions().isEmpty());
        assertEquals("defaultSavePath is missing persistable permissions",
                failure((s, c) -> call(new SavePathLoader(repo), "apply", s, c)));
    }

    @Test
    public void refusedGrantKeepsThePreviousFolderAndItsGrant() throws Exception {
        // The picker gave no persistable grant on "Refused", so taking it throws.
        Context refusing = new ContextWrapper(ctx) {
            @Override
            public ContentResolver getContentResolver() {
                return new ContentResolver(ctx) {
                    protected IContentProvider acquireProvider(Context c, String name) { return null; }
                    public boolean releaseProvider(IContentProvider p) { return false; }
                    protected IContentProvider acquireUnstableProvider(Context c, String name) { return null; }
                    public boolean releaseUnstableProvider(IContentProvider p) { return false; }
                    public void unstableProviderDied(IContentProvider p) {}

                    @Override
                    public void takePersistableUriPermission(Uri uri, int flags) {
                        if (uri.getLastPathSegment().equals("Refused")) throw new SecurityException("not persistable");
                        super.takePersistableUriPermission(uri, flags);
                    }
                };
            }
        };
        // Uses the refusing context but the data store of an ordinary repository.
        SettingsRepository repo = new SettingsRepository(refusing, repo().getDataStore(), Dispatchers.getIO());
        Uri kept = Uri.parse("content://docs/tree/Kept"), refused = Uri.parse("content://docs/tree/Refused");
        for (String name : new String[] {"setDefaultPathOpen", "setDefaultPathSave"}) {
            // Sets Kept with no previous folder, taking its grant.
            run((s, c) -> call(repo, name, kept, Uri.EMPTY, c));
            // The failed Result is thrown, or returned as a value when the call suspended.
            assertTrue(failure((s, c) -> call(repo, name, refused, kept, c)).contains("not persistable"));
            // The refused call must leave Kept's grant first in the persisted list.
            assertEquals(kept, ctx.getContentResolver().getPersistedUriPermissions().get(0).getUri());
        }
        // Both stored defaults still point at Kept.
        assertEquals(kept, run((s, c) -> repo.getDefaultPathOpen(c)));
        assertEquals(kept, run((s, c) -> repo.getDefaultPathSave(c)));
    }

    @Test
    public void missingDefaultFolderFailsWithItsMessage() throws Exception {
        SettingsRepository repo = repo();
        Uri tree = pick(repo, "Gone", false);
        // While the folder exists, the check answers TRUE.
        assertTrue(run((s, c) -> repo.queryFileInfo(ctx.getContentResolver(), tree, false, c)) == Boolean.TRUE);
        new File(LocalDocumentsProvider.root(ctx), "Gone").delete();
        assertEquals("defaultOpenPath does not exist anymore",
                failure((s, c) -> call(new OpenPathLoader(repo), "apply", s, c)));
        // A missing default folder also has its grant released.
        assertTrue(ctx.getContentResolver().getPersistedUriPermissions().isEmpty());
    }
}
