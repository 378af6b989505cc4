// Stand-in for Material's DynamicColorsOptions: the overlay applies from Android 12 (API 31) on.
package colors;

import android.app.Activity;
import android.os.Build;

public final class ColorOptions {
    public boolean allows(Activity activity) {
        return Build.VERSION.SDK_INT >= 31;
    }
}
