/*
 * Checks two pieces of carousel code against real RecyclerView layouts under Robolectric:
 * CarouselAxis, which reads the laid-out size, offsets and paddings along one axis, and
 * CarouselSmoothScroller, which times scrolls and sets the step toward a target view. Each test
 * builds its own list, lays it out at 300 by 200 pixels and compares the returned values with
 * exact numbers.
 */
package carousel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import recycler.ScrollAction;
import recycler.SnapHelperBase;

@RunWith(RobolectricTestRunner.class)
public class CarouselTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Packs the five axis readings in a fixed order (available size, start offset, end bound,
     * scroll offset, end padding), so each assertion compares all of them at once.
     */
    private static int[] sizes(CarouselAxis a) {
        return new int[]{a.getAvailableSize(), a.getStartOffset(), a.getEndBound(), a.getScrollOffset(), a.getEndPadding()};
    }

    @Test
    public void bothAxesReadTheLaidOutSizeAndPaddings() {
        RecyclerView list = new RecyclerView(context);
        CarouselLayoutManager manager = new CarouselLayoutManager();
        list.setLayoutManager(manager);
        // setPadding takes left, top, right and bottom, so the paddings here are 1, 2, 3 and 4;
        // they must be set before layout for the axes to see them.
        list.setPadding(1, 2, 3, 4);
        list.layout(0, 0, 300, 200);
        // Axis 0 is expected to report an end bound of 297, which is the width 300 less the right
        // padding 3, with start offset 1 and available size 200.
        assertArrayEquals(new int[]{200, 1, 297, 0, 0}, sizes(new CarouselAxis(manager, 0)));
        assertArrayEquals(new int[]{196, 0, 300, 0, 2}, sizes(new CarouselAxis(manager, 1)));
    }

    @Test
    public void snapScrollerCapsTheStepAndStretchesTheDeceleration() {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(RecyclerView.HORIZONTAL));
        list.layout(0, 0, 300, 200);
        View child = new View(context);
        child.layout(1000, 0, 1100, 200);
        SnapHelperBase helper = new SnapHelperBase();
        // The helper's list is set directly, since the scroller reaches the laid-out list only
        // through the helper.
        helper.recyclerView = list;
        CarouselSmoothScroller scroller = new CarouselSmoothScroller(helper, context, 1);
        int dpi = context.getResources().getDisplayMetrics().densityDpi;
        // dpi / 4 is integer division, so the distance is a quarter inch in whole pixels: at 160
        // dpi that is 40 pixels, and ceil(40 * 100 / 160) = 25 ms, which is 100 ms per inch.
        assertEquals((int) Math.ceil(dpi / 4 * 100f / dpi), scroller.calculateTimeForScrolling(dpi / 4));
        // A very long distance must still come back as 100 ms, so the time per scroll is capped
        // rather than growing with the distance.
        assertEquals(100, scroller.calculateTimeForScrolling(100_000));
        ScrollAction action = new ScrollAction();
        scroller.onTargetFound(child, action);
        assertTrue(action.changed);
        // The child sits at 1000 to 1100 in a 300-wide list, and the scroller is expected to ask
        // for a 900-pixel horizontal step over 298 ms, using its own decelerate interpolator.
        assertEquals(900, action.dx);
        assertEquals(0, action.dy);
        assertEquals(298, action.duration);
        assertSame(scroller.decelerateInterpolator, action.interpolator);
    }

    @Test
    public void carouselScrollerLeavesAVisibleTargetAlone() {
        CarouselLayoutManager manager = new CarouselLayoutManager();
        // The scroller is built over the manager before the manager is attached to a list.
        CarouselSmoothScroller scroller = new CarouselSmoothScroller(manager, context, 0);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(manager);
        View child = new View(context);
        list.addView(child);
        list.layout(0, 0, 300, 200);
        child.layout(500, 0, 600, 200);
        ScrollAction action = new ScrollAction();
        scroller.onTargetFound(child, action);
        assertFalse(action.changed);
        // The expected x of 500 matches the child's left edge at 500.
        assertEquals(500f, scroller.computeScrollVectorForPosition(0).x, 0f);
    }
}
