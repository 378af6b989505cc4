/*
 * Holds the help layout's root, its entry list and the included toolbar. All three are passed in
 * ready-made, and getRoot returns the root so the layout can act as a ViewBinding. Callers must
 * pass views that came from the matching layout.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import bindings.IncludedView;

import androidx.viewbinding.ViewBinding;

/**
 * The views of layout help: the root, the entry list and the included toolbar.
 */
public final class HelpBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;
    public final IncludedView toolbarContainer;

    public HelpBinding(LinearLayout root, RecyclerView recyclerView, IncludedView toolbarContainer) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.toolbarContainer = toolbarContainer;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
