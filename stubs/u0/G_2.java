// Stand-in for androidx.navigation.NavOptionsBuilder: a = anim builder, d = pop-up-to id, e = inclusive.
package u0;

public final class G_2 {
    public final r1.s_2 a = new r1.s_2();
    public int d = -1;
    public boolean e;

    public F_2 build() {
        // Animations set on this builder are not carried into the options here, unlike androidx's
        // NavOptionsBuilder, which builds them in.
        return new F_2(d, e);
    }
}
