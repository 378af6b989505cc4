// Stand-in for kotlin.jvm.functions.Function1 under its minified name: m(a) is invoke (a Continuation comes as a B2.d_2).
package J2;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1<Object, Object> {
    Object m(Object a);

    @Override
    default Object invoke(Object a) {
        return m(B2.d_2.adapt(a));
    }
}
