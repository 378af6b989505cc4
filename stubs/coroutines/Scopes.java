// Stand-in for kotlinx.coroutines CoroutineScope(context) and SupervisorJob() under readable names.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

public final class Scopes {
    public static U2.A_2 scopeOf(CoroutineContext context) {
        return U2.A_2.of(context);
    }

    public static CompletableJob newJob() {
        return SupervisorKt.SupervisorJob(null);
    }
}
