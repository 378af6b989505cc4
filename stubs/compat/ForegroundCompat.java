// Stand-in for androidx.core's view foreground compat: clears the foreground tint blend mode.
package compat;

import android.view.View;

public final class ForegroundCompat {
    public static void resetTintBlendMode(View view) {
        view.setForegroundTintBlendMode(null);
    }
}
