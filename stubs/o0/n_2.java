// Stand-in for androidx fragment's transition effect: f = transition impl, p = the transition, q = the navigator state.
package o0;

public final class n_2 {
    public final n0_2 f;
    public final Object p;
    public final u0.k_2 q;

    public n_2(n0_2 f, Object p, u0.k_2 q) {
        this.f = f;
        this.p = p;
        this.q = q;
    }
}
