// Stand-in for kotlin.coroutines.CoroutineContext under its minified name.
package B2;

import kotlin.coroutines.CoroutineContext;

public interface i extends CoroutineContext {
    /** A CoroutineContext as an i: itself when it is one, else wrapped. */
    static i of(CoroutineContext context) {
        return context == null || context instanceof i ? (i) context : new ContextWrapper(context);
    }
}
