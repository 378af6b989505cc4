// Stand-in for kotlin.coroutines.AbstractCoroutineContextElement under a readable name (a B2.a_2).
package coroutinecontext;

import kotlin.coroutines.CoroutineContext;

public abstract class ContextElementBase extends B2.a_2 {
    public ContextElementBase(CoroutineContext.Key<?> key) {
        super(key);
    }
}
