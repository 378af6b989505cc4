/*
 * Reacts to a child view's layout change by posting an IndexedTask, built with code 8 and the
 * carousel layout manager, to that child's message queue, so the work runs later rather than
 * inside the layout callback.
 */
package carousel;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

import tasks.IndexedTask;

/// 视图的布局边界变化时，向该视图投递一个针对[轮播布局管理器][layoutManager]的任务。
public final class CarouselLayoutChangeListener implements View.OnLayoutChangeListener {
  public final CarouselLayoutManager layoutManager;

  public CarouselLayoutChangeListener(final CarouselLayoutManager layoutManager) {
    this.layoutManager = layoutManager;
  }

  @Override
  public void onLayoutChange(final View child, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
    final var layoutManager = this.layoutManager;
    // Identical old and new bounds post nothing.
    if (left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom) return;
    child.post(new IndexedTask(8, layoutManager));
  }
}
