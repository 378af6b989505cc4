// Stand-in for androidx SnapHelper: snaps a list's child to the list's centre.
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SnapHelperBase {
    public RecyclerView recyclerView;

    /** The distance (x, y) that brings the child's centre to the list's centre along the axes the manager scrolls. */
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        RecyclerView list = recyclerView;
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            int center = list.getPaddingLeft() + (list.getWidth() - list.getPaddingLeft() - list.getPaddingRight()) / 2;
            // Uses the child's raw bounds without item decorations or margins, unlike androidx's
            // LinearSnapHelper, which measures the decorated child.
            out[0] = targetView.getLeft() + targetView.getWidth() / 2 - list.getScrollX() - center;
        }
        if (layoutManager.canScrollVertically()) {
            int center = list.getPaddingTop() + (list.getHeight() - list.getPaddingTop() - list.getPaddingBottom()) / 2;
            out[1] = targetView.getTop() + targetView.getHeight() / 2 - list.getScrollY() - center;
        }
        return out;
    }
}
