// Stand-in for kotlinx.coroutines.CoroutineExceptionHandler.Key under its minified name.
package U2;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class x_2 {
    public static final CoroutineContext.Key<CoroutineExceptionHandler> c = CoroutineExceptionHandler.Key;
}
