// Stand-in for kotlin.coroutines.Continuation under its minified name: j() = context, k(r) = resumeWith.
package B2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface d_2 extends Continuation<Object> {
    i j();

    void k(Object result);

    @Override
    default CoroutineContext getContext() {
        return j();
    }

    @Override
    default void resumeWith(Object result) {
        k(result);
    }

    /** A Continuation as a d_2: itself when it is one, else wrapped. */
    static d_2 of(Object continuation) {
        return continuation == null || continuation instanceof d_2 ? (d_2) continuation
                : new ContinuationWrapper((Continuation<Object>) continuation);
    }

    /** For a call argument: wraps a plain Continuation, leaves any other value as it is. */
    static Object adapt(Object value) {
        return value instanceof Continuation && !(value instanceof d_2) ? of(value) : value;
    }
}
