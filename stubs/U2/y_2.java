// Stand-in for kotlinx.coroutines.CoroutineExceptionHandler under its minified name: r is handleException.
package U2;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public interface y_2 extends CoroutineExceptionHandler {
    void r(B2.i context, Throwable exception);

    @Override
    default void handleException(CoroutineContext context, Throwable exception) {
        r(B2.i.of(context), exception);
    }
}
