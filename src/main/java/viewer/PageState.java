/*
 * Holds one immutable pager snapshot and builds changed copies, taking each field either from the
 * old snapshot or from the argument, as the mask says.
 */
package viewer;

import java.util.List;

/** A pager's state: its pages, a toggle and the current page index. */
public final class PageState {
    public final List<?> pages;
    public final boolean toggled;
    public final int index;

    public PageState(List<?> pages, boolean toggled, int index) {
        this.pages = pages;
        this.toggled = toggled;
        this.index = index;
    }

    /** Data-class copy: bit 1 << i of mask set keeps the receiver's value of parameter i. */
    public static PageState copy(PageState s, List<?> pages, boolean toggled, int index, int mask) {
        // Example: mask 5 sets bits 1 and 4, so the copy keeps s.pages and s.index and takes only
        // the new toggled value.
        return new PageState((mask & 1) != 0 ? s.pages : pages, (mask & 2) != 0 ? s.toggled : toggled,
                (mask & 4) != 0 ? s.index : index);
    }
}
