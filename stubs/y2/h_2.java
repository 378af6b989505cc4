// Stand-in for kotlin.collections.CollectionsKt under its minified name: Y lastOrNull, g0 toList, h0 toMutableList.
package y2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class h_2 {
    public static Object Y(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static List g0(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static ArrayList h0(Collection items) {
        return new ArrayList(items);
    }
}
