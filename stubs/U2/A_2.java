// Stand-in for kotlinx.coroutines.CoroutineScope under its minified name.
package U2;

import kotlin.coroutines.CoroutineContext;

public interface A_2 extends kotlinx.coroutines.CoroutineScope {
    /** A scope over the context (its callers' contexts hold a Job). */
    static A_2 of(CoroutineContext context) {
        return () -> context;
    }
}
