// Stand-in adapter: a plain kotlin Continuation seen as the minified/readable continuation types.
package B2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ContinuationWrapper implements coroutinecontext.Resumable, coroutines.ResumeTarget {
    public final Continuation<Object> delegate;

    public ContinuationWrapper(Continuation<Object> delegate) {
        this.delegate = delegate;
    }

    @Override
    public i j() {
        return i.of(delegate.getContext());
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void k(Object result) {
        delegate.resumeWith(result);
    }
}
