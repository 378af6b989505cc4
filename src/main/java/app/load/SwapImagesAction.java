/*
 * Reducer step that swaps two positions in a captured list and returns a copy of the current
 * ImagesState holding the swapped list.
 */
package app.load;

import java.util.Collections;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SwapImagesAction implements J2.l_2 {
    public final List list;
    public final int from;
    public final int to;

    public SwapImagesAction(List list, int from, int to) {
        this.list = list;
        this.from = from;
        this.to = to;
    }

    @Override
    public final Object m(Object reducerContext) {
        ImagesState state = (ImagesState) ((y3.e_2) reducerContext).a;
        // The swap happens on a mutable copy, so the captured list stays unchanged; an index
        // outside the list makes Collections.swap throw IndexOutOfBoundsException.
        List images = CollectionsKt.toMutableList(this.list);
        Collections.swap(images, this.from, this.to);
        return ImagesState.copy(state, CollectionsKt.toList(images), false, 0, 6);
    }
}
