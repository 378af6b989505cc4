// Stand-in for androidx.viewbinding.ViewBindings.findChildViewById: a descendant of the view with the id.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public final class ViewBindings {
    public static View findChildViewById(View view, int id) {
        if (!(view instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) view;
        for (int k = 0; k < group.getChildCount(); k++) {
            View found = group.getChildAt(k).findViewById(id);
            if (found != null) return found;
        }
        return null;
    }
}
