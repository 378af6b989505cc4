/*
 * Holds EmitReference.INSTANCE typed as a three-argument J2.q_2, with its arity checked once at
 * class initialization.
 */
package app.flow.internal;

import kotlin.jvm.internal.TypeIntrinsics;

public abstract class EmitFunctions {
    public static final J2.q_2 emitFunction;

    static {
        EmitReference reference = EmitReference.INSTANCE;
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(reference, 3);
        emitFunction = reference;
    }
}
