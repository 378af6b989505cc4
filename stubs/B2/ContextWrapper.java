// Stand-in adapter: a plain kotlin CoroutineContext seen as the minified/readable context types.
package B2;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public class ContextWrapper implements coroutinecontext.ExecutionContext {
    public final CoroutineContext delegate;

    public ContextWrapper(CoroutineContext delegate) {
        this.delegate = delegate;
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return delegate.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return delegate.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return delegate.plus(context);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return delegate.minusKey(key);
    }
}
