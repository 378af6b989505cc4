// Stand-in for kotlin.jvm.internal.TypeIntrinsics under its minified name.
package K2;

import kotlin.jvm.internal.TypeIntrinsics;

public final class s_2 {
    public static Object c(int arity, Object value) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(value, arity);
    }
}
