// Stand-in for androidx RecyclerView.SmoothScroller.Action: the scroll a smooth scroller asks for next.
package recycler;

import android.view.animation.Interpolator;

public class ScrollAction {
    public int dx;
    public int dy;
    public int duration;
    public Interpolator interpolator;
    /** Set when the fields were updated and the scroll is to be run. */
    public boolean changed;
}
