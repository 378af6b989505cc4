// Stand-in for androidx.datastore's dataStore(fileName, serializer) delegate factory.
package delegates;

import app.datastore.ContextLambda;
import app.datastore.DataStoreDelegate;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class StoreFactory {
    /** A delegate with no migrations whose store works on the IO dispatcher. */
    public static DataStoreDelegate create(String fileName, B.b_2 serializer) {
        return new DataStoreDelegate(fileName, serializer, ContextLambda.INSTANCE,
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }
}
