// Stand-in for androidx.navigation.NavOptions: pop up to d (inclusive when e) before navigating.
package u0;

public final class F_2 {
    public final int d;
    public final boolean e;

    public F_2(int d, boolean e) {
        this.d = d;
        this.e = e;
    }
}
