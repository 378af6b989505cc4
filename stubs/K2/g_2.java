// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (minified), on CallableReference so javac accepts the J2 types.
package K2;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionBase;
import kotlin.reflect.KCallable;

/**
 * Equality is identity here; kotlin's function references compare owner, name and signature.
 */
public abstract class g_2 extends CallableReference implements FunctionBase<Object> {
    private final int arity;

    public g_2(int arity, Class owner, String name, String signature, int flags) {
        super(NO_RECEIVER, owner, name, signature, (flags & 1) == 1);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    protected KCallable computeReflected() {
        return this;
    }
}
