// Stand-in for kotlin.coroutines.Continuation under a readable name (a B2.d_2).
package coroutinecontext;

public interface Resumable extends B2.d_2 {
    static Resumable of(Object continuation) {
        return continuation == null || continuation instanceof Resumable ? (Resumable) continuation
                : new B2.ContinuationWrapper((kotlin.coroutines.Continuation<Object>) continuation);
    }
}
