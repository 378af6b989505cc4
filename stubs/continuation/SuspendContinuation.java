// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under a readable name: invokeSuspend runs invokeStep.
package continuation;

import coroutinecontext.Resumable;

public abstract class SuspendContinuation extends D2.c_2 {
    public SuspendContinuation(Resumable completion) {
        super(completion);
    }

    public abstract Object invokeStep(Object result);

    @Override
    public final Object r(Object result) {
        return invokeStep(result);
    }
}
