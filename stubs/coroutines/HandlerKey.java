// Stand-in for kotlinx.coroutines.CoroutineExceptionHandler.Key under a readable name.
package coroutines;

import kotlin.coroutines.CoroutineContext;

public final class HandlerKey {
    public static final CoroutineContext.Key<?> INSTANCE = U2.x_2.c;
}
