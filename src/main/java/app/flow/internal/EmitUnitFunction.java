package app.flow.internal;

import kotlin.Unit;

/**
 * Collector that discards every emitted value.
 */
public final class EmitUnitFunction implements X2.h_2 {
    public static final EmitUnitFunction INSTANCE = new EmitUnitFunction();

    /**
     * Returns Unit.INSTANCE immediately; the value and the continuation are never read.
     */
    @Override
    public Object d(Object value, B2.d_2 continuation) {
        return Unit.INSTANCE;
    }
}
