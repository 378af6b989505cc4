// Stand-in for a minified Material runnable (kind 8: lay a CarouselLayoutManager's list out again).
package tasks;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class IndexedTask implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8:
                ((CarouselLayoutManager) target).requestLayout();
                return;
            default:
                throw new IllegalStateException("unknown task kind " + kind);
        }
    }
}
