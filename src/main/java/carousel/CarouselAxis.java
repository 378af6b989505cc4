/*
 * Adapts the carousel layout manager's measurements to one axis: axisType 0 and any other value
 * pick different formulas for available size, start offset, end bound, scroll offset and end
 * padding, while orientation is fixed at construction. Use the two-argument constructor, or set
 * layoutManager, before calling any getter that reads it.
 */
package carousel;

import com.google.android.material.carousel.CarouselLayoutManager;

/// [轮播布局管理器][layoutManager]在单个方向上的行为。
public final class CarouselAxis {
  public final int orientation;
  public int axisType;
  public CarouselLayoutManager layoutManager;

  public CarouselAxis(final int orientation) {
    this.orientation = orientation;
  }

  public CarouselAxis(final CarouselLayoutManager layoutManager, final int axisType) {
    // Derives orientation from axisType: axisType 1 gives orientation 0, and every other axisType,
    // 0 included, gives orientation 1.
    this(axisType == 1 ? 0 : 1);
    this.axisType = axisType;
    this.layoutManager = layoutManager;
  }

  public final int getAvailableSize() {
    switch (axisType) {
      case 0:
        return layoutManager.o;
      default: {
        final CarouselLayoutManager manager = layoutManager;
        return manager.o - manager.I();
      }
    }
  }

  public final int getStartOffset() {
    switch (axisType) {
      case 0:
        return layoutManager.J();
      default:
        return 0;
    }
  }

  public final int getEndBound() {
    switch (axisType) {
      case 0: {
        final CarouselLayoutManager manager = layoutManager;
        return manager.n - manager.K();
      }
      default:
        return layoutManager.n;
    }
  }

  public final int getScrollOffset() {
    switch (axisType) {
      case 0:
        return 0;
      default: {
        final CarouselLayoutManager manager = layoutManager;
        return manager.O0() ? manager.n : 0;
      }
    }
  }

  public final int getEndPadding() {
    switch (axisType) {
      case 0:
        return 0;
      default:
        return layoutManager.L();
    }
  }
}
