// Stand-in for kotlin.jvm.functions.Function2 under its minified name: l(a, b) is invoke (a Continuation comes as a B2.d_2).
package J2;

import kotlin.jvm.functions.Function2;

public interface p_2 extends Function2<Object, Object, Object> {
    Object l(Object a, Object b);

    @Override
    default Object invoke(Object a, Object b) {
        return l(a, B2.d_2.adapt(b));
    }
}
