// Stand-in for kotlin.collections.EmptyList under its minified name (c = the empty list).
package y2;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class p_2 {
    public static final List c = CollectionsKt.emptyList();
}
