// Stand-in for kotlin.coroutines.CoroutineContext.plus under a readable name.
package common;

import kotlin.coroutines.CoroutineContext;

public final class UriUtils {
    public static CoroutineContext combine(CoroutineContext a, CoroutineContext b) {
        return a.plus(b);
    }
}
