package app.flow.internal;

/**
 * Collector that discards every emitted value.
 */
public final class EmitUnitFunction implements X2.h_2 {
    public static final EmitUnitFunction INSTANCE = new EmitUnitFunction();

    /**
     * Returns x2.i.a immediately; the value and the continuation are never read.
     */
    @Override
    public Object d(Object value, B2.d_2 continuation) {
        return x2.i.a;
    }
}
