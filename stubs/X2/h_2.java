// Stand-in for kotlinx.coroutines.flow.FlowCollector under its minified name: d(value, cont) is emit.
package X2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface h_2 extends FlowCollector<Object> {
    Object d(Object value, B2.d_2 continuation);

    @Override
    default Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return d(value, B2.d_2.of(continuation));
    }
}
