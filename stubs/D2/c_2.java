// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its minified name: invokeSuspend runs r.
package D2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl implements coroutinecontext.Resumable, coroutines.ResumeTarget {
    public c_2(B2.d_2 completion) {
        super(completion);
    }

    public abstract Object r(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return r(result);
    }

    @Override
    public B2.i j() {
        return B2.i.of(getContext());
    }

    @Override
    public void k(Object result) {
        resumeWith(result);
    }
}
