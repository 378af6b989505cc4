// Stand-in for androidx.core ViewCompat's static per-view state map (read by callers, kept weakly per view).
package compat;

import java.util.WeakHashMap;

public final class ViewStateCompat {
    public static final WeakHashMap states = new WeakHashMap();
}
