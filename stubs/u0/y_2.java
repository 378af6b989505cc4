// Stand-in for androidx.navigation.NavDestination: id j_2, the fragment class it shows, parent graph d.
package u0;

import android.os.Bundle;

public class y_2 {
    public static int l;
    public final int j_2;
    public final String className;
    public B_2 d;

    public y_2(int id, String className) {
        this.j_2 = id;
        this.className = className;
    }

    /** The arguments for this destination (none have defaults here). */
    public Bundle g(Bundle args) {
        return args != null ? new Bundle(args) : new Bundle();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(0x" + Integer.toHexString(j_2) + ") " + className;
    }
}
