// Stand-in for kotlin.jvm.functions.Function3 under its minified name: h(a, b, c) is invoke (a Continuation comes as a B2.d_2).
package J2;

import kotlin.jvm.functions.Function3;

public interface q_2 extends Function3<Object, Object, Object, Object> {
    Object h(Object a, Object b, Object c);

    @Override
    default Object invoke(Object a, Object b, Object c) {
        return h(a, b, B2.d_2.adapt(c));
    }
}
