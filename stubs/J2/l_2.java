// Stand-in for kotlin.jvm.functions.Function1 under its minified name: m(a) is invoke (a plain
// Continuation argument, as kotlin passes to a suspend () -> T, reaches m as a B2.d_2).
package J2;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1<Object, Object> {
    Object m(Object a);

    @Override
    default Object invoke(Object a) {
        return m(B2.d_2.adapt(a));
    }
}
