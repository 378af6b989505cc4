// Stand-in for androidx fragment's transition-end runnable (kind 3): completes the navigator state's running transitions.
package F;

import java.util.ArrayList;

public final class n_2 implements Runnable {
    public final Object a;

    public n_2(Object a, int kind, Object b) {
        this.a = a;
    }

    @Override
    public void run() {
        u0.k_2 state = ((o0.n_2) a).q;
        for (u0.i entry : new ArrayList<>(state.f.c.getValue())) state.b(entry);
    }
}
