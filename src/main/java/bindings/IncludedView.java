package bindings;

import android.view.View;

/**
 * An included layout: its root and the view it holds (for Help, the toolbar is both).
 */
public final class IncludedView {
    public final View root;
    public final int kind;
    public final View content;

    public IncludedView(View root, int kind, View content) {
        this.root = root;
        this.kind = kind;
        this.content = content;
    }
}
