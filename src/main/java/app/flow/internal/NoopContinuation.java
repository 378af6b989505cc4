package app.flow.internal;

/**
 * Continuation that ignores the value it is resumed with.
 */
public final class NoopContinuation implements B2.d_2 {
    /**
     * Stateless, so this one shared instance can serve every caller.
     */
    public static final NoopContinuation INSTANCE = new NoopContinuation();

    @Override
    public B2.i j() {
        return B2.j.c;
    }

    @Override
    public void k(Object result) {
        // No-op
    }
}
