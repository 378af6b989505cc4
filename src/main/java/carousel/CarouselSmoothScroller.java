/*
 * Smooth scroller with two modes chosen by kind. Mode 0 takes scroll direction from a
 * CarouselLayoutManager owner and reports zero distance to make a view visible. Mode 1 snaps to
 * the distance a SnapHelperBase owner computes, with faster, capped timing. Other kind values use
 * the superclass in every override. The owner is cast according to kind, so a mismatched owner
 * throws ClassCastException.
 */
package carousel;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.google.android.material.carousel.CarouselLayoutManager;

import recycler.ScrollAction;
import recycler.SnapHelperBase;
import recycler.SnappingSmoothScroller;

/// 平滑滚动器：[kind] 为 0 时服务于轮播布局管理器，为 1 时服务于吸附辅助类。
public final class CarouselSmoothScroller extends SnappingSmoothScroller {
  public final int kind;
  public final Object owner;

  public CarouselSmoothScroller(final Object owner, final Context context, final int kind) {
    // 字段先于父类构造器赋值
    this.kind = kind;
    this.owner = owner;
    super(context);
  }

  @Override
  public int calculateDxToMakeVisible(final View view, final int snapPreference) {
    switch (kind) {
      case 0:
        return 0;
      default:
        return super.calculateDxToMakeVisible(view, snapPreference);
    }
  }

  @Override
  public int calculateDyToMakeVisible(final View view, final int snapPreference) {
    switch (kind) {
      case 0:
        return 0;
      default:
        return super.calculateDyToMakeVisible(view, snapPreference);
    }
  }

  @Override
  public float calculateSpeedPerPixel(final DisplayMetrics displayMetrics) {
    switch (kind) {
      case 1:
        // At 400 dpi each pixel takes 100 / 400 = 0.25 ms.
        return 100f / displayMetrics.densityDpi;
      default:
        return super.calculateSpeedPerPixel(displayMetrics);
    }
  }

  @Override
  public int calculateTimeForScrolling(final int dx) {
    switch (kind) {
      case 1:
        // Caps any scroll segment at 100 ms, however far it goes.
        return Math.min(100, super.calculateTimeForScrolling(dx));
      default:
        return super.calculateTimeForScrolling(dx);
    }
  }

  @Override
  public PointF computeScrollVectorForPosition(final int targetPosition) {
    switch (kind) {
      case 0:
        return ((CarouselLayoutManager) owner).a(targetPosition);
      default:
        return super.computeScrollVectorForPosition(targetPosition);
    }
  }

  @Override
  public void onTargetFound(final View view, final ScrollAction action) {
    switch (kind) {
      case 1: {
        final SnapHelperBase helper = (SnapHelperBase) owner;
        // Asks the helper for the remaining x and y distance from the target view to its snap
        // position.
        final int[] distances = helper.calculateDistanceToFinalSnap(helper.recyclerView.getLayoutManager(), view);
        final int dx = distances[0];
        final int dy = distances[1];
        // Stretches the time for the longer axis; a capped 100 ms gives ceil(100 / 0.3356) = 298
        // ms.
        final int duration = (int) Math.ceil(calculateTimeForScrolling(Math.max(Math.abs(dx), Math.abs(dy))) / 0.3356);
        // A zero duration leaves the action untouched, so no snap is applied.
        if (duration > 0) {
          final DecelerateInterpolator interpolator = this.decelerateInterpolator;
          action.dx = dx;
          action.dy = dy;
          action.duration = duration;
          action.interpolator = interpolator;
          action.changed = true;
        }
        return;
      }
      default:
        super.onTargetFound(view, action);
        return;
    }
  }
}
