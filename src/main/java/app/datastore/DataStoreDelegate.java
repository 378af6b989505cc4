/*
 * Lazily builds one N_2 store per delegate on the first getValue call and returns that same
 * instance on every later call. The first caller's Context supplies the application context. That
 * context goes into a StoreLambda (case 0), which derives the backing file from fileName, and into
 * the migrations provider, whose list is wrapped together with the scope. The volatile cachedStore
 * field and the lock object together make concurrent first calls build the store only once.
 */
package app.datastore;

import J2.l_2;

import kotlinx.coroutines.CoroutineScope;

import a0.N_2;

import android.content.Context;

import app.io.d_2;
import app.io.g_2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import okio.FileSystem;

import z1.e_2;

public final class DataStoreDelegate {
    /**
     * Volatile so that a store assigned inside the lock is seen by the unsynchronized read in
     * getValue without taking the lock.
     */
    public volatile N_2 cachedStore;
    public final String fileName;
    public final d_2 serializer;
    public final l_2 migrationsProvider;
    public final CoroutineScope scope;
    public final Object lock;

    public DataStoreDelegate(String fileName, B.b_2 serializer, l_2 migrationsProvider, CoroutineScope scope) {
        this.fileName = fileName;
        this.serializer = serializer;
        this.migrationsProvider = migrationsProvider;
        this.scope = scope;
        this.lock = new Object();
    }

    /**
     * obj must be a Context; any other type throws ClassCastException at the cast, before any null
     * check runs.
     */
    public final Object getValue(Object obj, KProperty property) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        N_2 store = this.cachedStore;
        if (store == null) {
            // Double-checked creation of the single store instance
            synchronized (this.lock) {
                // Re-checked under the lock: a thread that was blocked while another built the
                // store finds it set and skips a second build.
                if (this.cachedStore == null) {
                    Context applicationContext = context.getApplicationContext();
                    // The lambda keeps the application context and this delegate, so the file path
                    // is computed from fileName only when that lambda is invoked.
                    g_2 storage = new g_2(FileSystem.SYSTEM, this.serializer, new StoreLambda(applicationContext, 0, this));
                    l_2 provider = this.migrationsProvider;
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    // When the provider is ContextLambda.INSTANCE this list is always empty.
                    List list = (List) provider.m(applicationContext);
                    CoroutineScope storeScope = this.scope;
                    Intrinsics.checkNotNullParameter(list, "migrations");
                    Intrinsics.checkNotNullParameter(storeScope, "scope");
                    e_2 handler = new e_2(19);
                    List initialized = CollectionsKt.listOf(new a0.d_2(list, null));
                    this.cachedStore = new N_2(storage, initialized, handler, storeScope);
                }
                store = this.cachedStore;
                Intrinsics.checkNotNull(store);
            }
        }
        return store;
    }
}
