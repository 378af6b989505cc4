// Stand-in for Material's CarouselLayoutManager: a horizontal list manager exposing its size, paddings and scroll vectors.
package com.google.android.material.carousel;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    /** Width and height of the list, as of its last layout. */
    public int n;
    public int o;

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onLayoutChildren() {
        // Records size only; no items are masked or positioned as Material's carousel does.
        n = recyclerView.getWidth();
        o = recyclerView.getHeight();
    }

    /** Bottom, left, right and top padding of the list. */
    public final int I() {
        return recyclerView != null ? recyclerView.getPaddingBottom() : 0;
    }

    public final int J() {
        return recyclerView != null ? recyclerView.getPaddingLeft() : 0;
    }

    public final int K() {
        return recyclerView != null ? recyclerView.getPaddingRight() : 0;
    }

    public final int L() {
        return recyclerView != null ? recyclerView.getPaddingTop() : 0;
    }

    /** True when the list is laid out right to left. */
    public final boolean O0() {
        return recyclerView != null && recyclerView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** The offset from the current scroll position to the item at position, or null when there is none. */
    public PointF a(int position) {
        if (recyclerView == null || position < 0 || position >= recyclerView.getChildCount()) return null;
        return new PointF(recyclerView.getChildAt(position).getLeft() - recyclerView.getScrollX(), 0f);
    }
}
