// Stand-in for a minified Material runnable (kind 8, the one used: lay a CarouselLayoutManager's list out again).
package tasks;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class IndexedTask implements Runnable {
    public final Object target;

    public IndexedTask(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void run() {
        ((CarouselLayoutManager) target).requestLayout();
    }
}
