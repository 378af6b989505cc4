// Stand-in for androidx.core ViewCompat.setOnApplyWindowInsetsListener: hands the listener to the platform view.
package compat;

import android.view.View;

public final class ViewInsetsCompat {
    public static void setOnApplyWindowInsetsListener(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
