// Stand-in for androidx.datastore's dataStore(fileName, serializer) delegate factory.
package delegates;

import app.datastore.ContextLambda;
import app.datastore.DataStoreDelegate;

import common.UriUtils;

import coroutines.DispatcherPool;
import coroutines.Scopes;

public final class StoreFactory {
    /** A delegate with no migrations whose store works on the IO dispatcher. */
    public static DataStoreDelegate create(String fileName, B.b_2 serializer) {
        return new DataStoreDelegate(fileName, serializer, ContextLambda.INSTANCE,
                Scopes.scopeOf(UriUtils.combine(DispatcherPool.IO, Scopes.newJob())));
    }
}
