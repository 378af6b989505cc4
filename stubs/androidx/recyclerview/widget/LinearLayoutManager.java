// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: lays the list out in one orientation.
package androidx.recyclerview.widget;

/**
 * Positions no children itself, unlike the androidx manager.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    private final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == RecyclerView.HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == RecyclerView.VERTICAL;
    }
}
