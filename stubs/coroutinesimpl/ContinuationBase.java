// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under a readable name: invokeSuspend runs resumeStep.
package coroutinesimpl;

import coroutines.ResumeTarget;

public abstract class ContinuationBase extends D2.c_2 {
    public ContinuationBase(ResumeTarget completion) {
        super(completion);
    }

    public abstract Object resumeStep(Object result);

    @Override
    public final Object r(Object result) {
        return resumeStep(result);
    }
}
