// Stand-in for kotlin.lazy(initializer) under a readable name.
package lazyinit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import lazyvalues.LazyValue;

public final class LazyInit {
    public static LazyValue create(Function0 initializer) {
        Lazy<Object> lazy = LazyKt.lazy(initializer);
        return new LazyValue() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
