// Stand-in for kotlin.coroutines.Continuation under a readable name (a B2.d_2).
package coroutines;

public interface ResumeTarget extends B2.d_2 {
    static ResumeTarget of(Object continuation) {
        return continuation == null || continuation instanceof ResumeTarget ? (ResumeTarget) continuation
                : new B2.ContinuationWrapper((kotlin.coroutines.Continuation<Object>) continuation);
    }
}
