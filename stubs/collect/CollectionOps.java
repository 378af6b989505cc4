// Stand-in for kotlin.collections.toList under a readable name.
package collect;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionOps {
    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }
}
