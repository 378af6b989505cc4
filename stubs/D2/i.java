// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its minified name: invokeSuspend runs r.
package D2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public abstract class i extends SuspendLambda implements coroutinecontext.Resumable, coroutines.ResumeTarget {
    public i(int arity, B2.d_2 completion) {
        super(arity, completion);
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

    /** Called by kotlin's createCoroutineUnintercepted: a continuation that runs invoke(completion) once. */
    @Override
    public Continuation<kotlin.Unit> create(Continuation<?> completion) {
        // Kotlin's base create throws UnsupportedOperationException; here the first resume calls
        // invoke with this continuation and later resumes return their result.
        Function1<Object, Object> lambda = (Function1<Object, Object>) this;
        return (Continuation) new ContinuationImpl((Continuation<Object>) completion) {
            private int label;

            @Override
            protected Object invokeSuspend(Object result) {
                kotlin.ResultKt.throwOnFailure(result);
                return label++ == 0 ? lambda.invoke(this) : result;
            }
        };
    }
}
