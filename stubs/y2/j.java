// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault(10) under its minified name.
package y2;

import java.util.Collection;

public final class j {
    public static int K(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
