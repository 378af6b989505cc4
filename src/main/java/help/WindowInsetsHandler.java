/*
 * Adds the system-bar insets to a view's padding whenever insets are applied. The padding read at
 * construction is the fixed base, so repeated inset passes replace the extra padding instead of
 * adding to it. The insets are returned unconsumed.
 */
package help;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import viewcompat.InsetsCompat;

/**
 * Pads a view (kind 0: the Help screen's root) by the system bars, on top of its own padding.
 */
public final class WindowInsetsHandler implements View.OnApplyWindowInsetsListener {
    /**
     * The view's own padding, captured once before any inset is added.
     */
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public WindowInsetsHandler(View view, int kind) {
        this.left = view.getPaddingLeft();
        this.top = view.getPaddingTop();
        this.right = view.getPaddingRight();
        this.bottom = view.getPaddingBottom();
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        Insets bars = InsetsCompat.fromPlatform(view, insets).systemBars();
        view.setPadding(left + bars.left, top + bars.top, right + bars.right, bottom + bars.bottom);
        return insets;
    }
}
