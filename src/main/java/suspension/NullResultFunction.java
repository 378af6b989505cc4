/*
 * A stateless three-argument function that ignores its arguments and always returns null. It is
 * shared through a single INSTANCE created with arity 3.
 */
package suspension;

import app.functions.TernaryFunction;

import kotlin.jvm.internal.Lambda;

public final class NullResultFunction extends Lambda<Object> implements TernaryFunction {

    public static final NullResultFunction INSTANCE = new NullResultFunction(3);

    @Override
    public final Object apply(Object first, Object second, Object third) {
        return null;
    }

    public NullResultFunction(int arity) {
        super(arity);
    }
}
