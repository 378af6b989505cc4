// Stand-in for androidx.core WindowInsetsCompat: wraps the platform WindowInsets.
package viewcompat;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

public final class InsetsCompat {
    public final WindowInsets insets;

    private InsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    /** The view (which may be null) is not needed on API 30+, where the insets carry their types. */
    public static InsetsCompat fromPlatform(View view, WindowInsets insets) {
        // Ignores the view, unlike androidx, which uses it to copy the root view's insets.
        return new InsetsCompat(insets);
    }

    public Insets systemBars() {
        return insets.getInsets(WindowInsets.Type.systemBars());
    }
}
