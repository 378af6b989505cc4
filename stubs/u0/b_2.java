// Stand-in for androidx.navigation's NavDestination.parent function (for generateSequence over the hierarchy).
package u0;

import kotlin.jvm.internal.Lambda;

public final class b_2 extends Lambda<Object> implements J2.l_2 {
    public static final b_2 i = new b_2();

    private b_2() {
        super(1);
    }

    @Override
    public Object m(Object destination) {
        return ((y_2) destination).d;
    }
}
