// Stand-in for androidx LinearSmoothScroller: scroll times from the screen density, snap distances from a child's parent.
package recycler;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

public class SnappingSmoothScroller {
    public final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    private final float msPerPx;

    public SnappingSmoothScroller(Context context) {
        msPerPx = calculateSpeedPerPixel(context.getResources().getDisplayMetrics());
    }

    /** 25 ms per inch. */
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return 25f / displayMetrics.densityDpi;
    }

    public int calculateTimeForScrolling(int dx) {
        return (int) Math.ceil(Math.abs(dx) * msPerPx);
    }

    /** The scroll direction to the target; null as no list is being scrolled by this scroller. */
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // Always null here, unlike LinearSmoothScroller, which asks the layout manager for the
        // vector when it implements ScrollVectorProvider.
        return null;
    }

    /**
     * snapPreference is ignored here and the view is always fitted as SNAP_TO_ANY would fit it,
     * while LinearSmoothScroller also honours start and end snapping.
     */
    public int calculateDxToMakeVisible(View view, int snapPreference) {
        View parent = (View) view.getParent();
        if (parent == null) return 0;
        ViewGroup.MarginLayoutParams m = margins(view);
        return dtToFit(view.getLeft() - m.leftMargin, view.getRight() + m.rightMargin,
                parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight());
    }

    public int calculateDyToMakeVisible(View view, int snapPreference) {
        View parent = (View) view.getParent();
        if (parent == null) return 0;
        ViewGroup.MarginLayoutParams m = margins(view);
        return dtToFit(view.getTop() - m.topMargin, view.getBottom() + m.bottomMargin,
                parent.getPaddingTop(), parent.getHeight() - parent.getPaddingBottom());
    }

    /** Moves the action towards the target view: the move that makes it visible, decelerating. */
    public void onTargetFound(View view, ScrollAction action) {
        int dx = calculateDxToMakeVisible(view, 0);
        int dy = calculateDyToMakeVisible(view, 0);
        int time = (int) Math.ceil(calculateTimeForScrolling((int) Math.sqrt(dx * dx + dy * dy)) / .3356);
        if (time > 0) {
            action.dx = -dx;
            action.dy = -dy;
            action.duration = time;
            action.interpolator = decelerateInterpolator;
            action.changed = true;
        }
    }

    /** The shortest move that brings the view inside the box (any snap: the callers pass 0). */
    private static int dtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd) {
        int dtStart = boxStart - viewStart;
        if (dtStart > 0) return dtStart;
        int dtEnd = boxEnd - viewEnd;
        return dtEnd < 0 ? dtEnd : 0;
    }

    private static ViewGroup.MarginLayoutParams margins(View view) {
        return view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams m ? m : new ViewGroup.MarginLayoutParams(0, 0);
    }
}
