// Stand-in for kotlin.collections.setOf(vararg) under a readable name.
package collections;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class SetHelpers {
    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
