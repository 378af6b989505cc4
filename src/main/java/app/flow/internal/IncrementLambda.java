/*
 * Fold step that returns the running count plus one for each context element, e.g. 2 becomes 3.
 * The element is cast but not read.
 */
package app.flow.internal;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Lambda;

public final class IncrementLambda extends Lambda<Object> implements J2.p_2 {
    public static final IncrementLambda INSTANCE = new IncrementLambda(2);

    @Override
    public Object l(Object a, Object b) {
        int i = ((Number) a).intValue();
        CoroutineContext.Element context = (CoroutineContext.Element) b;
        return i + 1;
    }

    public IncrementLambda(int i) {
        super(i);
    }
}
