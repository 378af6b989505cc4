// Stand-in for androidx fragment's completion runnable (kind 3): the transition in the container has ended,
// so the navigator state's transitions in progress are complete.
package F;

import java.util.ArrayList;

public final class n_2 implements Runnable {
    public final Object a;
    public final int kind;
    public final Object b;

    public n_2(Object a, int kind, Object b) {
        this.a = a;
        this.kind = kind;
        this.b = b;
    }

    @Override
    public void run() {
        u0.k_2 state = ((o0.n_2) a).q;
        if (state == null) return;
        for (Object entry : new ArrayList<>((java.util.Collection<?>) state.f.c.getValue())) state.b((u0.i) entry);
    }
}
