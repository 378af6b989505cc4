// Stand-in for kotlin.collections.listOf(element) under a readable name.
package results;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ResultUtils {
    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
