/*
 * Keeps one view of an included layout; root and kind are taken but only content is stored.
 */
package bindings;

import android.view.View;

/**
 * An included layout's binding: the view it holds (for Help, the toolbar, which is also its root).
 */
public final class IncludedView {
    public final View content;

    public IncludedView(View root, int kind, View content) {
        this.content = content;
    }
}
