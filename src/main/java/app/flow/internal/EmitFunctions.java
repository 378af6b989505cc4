package app.flow.internal;

public abstract class EmitFunctions {
    /**
     * Set once in the static initializer, always to EmitReference.INSTANCE.
     */
    public static final J2.q_2 emitFunction;

    static {
        EmitReference reference = EmitReference.INSTANCE;
        K2.s_2.c(3, reference);
        emitFunction = reference;
    }
}
