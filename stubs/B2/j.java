// Stand-in for kotlin.coroutines.EmptyCoroutineContext under its minified name (c = the instance).
package B2;

import kotlin.coroutines.EmptyCoroutineContext;

public final class j extends ContextWrapper {
    public static final j c = new j();

    private j() {
        super(EmptyCoroutineContext.INSTANCE);
    }
}
