/*
 * Static URI checks; the private constructor keeps the class from being instantiated.
 */
package app.util;

import android.net.Uri;

public final class UriUtils {
    private UriUtils() {
    }

    /** False for null and for an empty URI such as Uri.EMPTY. */
    public static boolean isNotNullOrEmpty(Uri uri) {
        return uri != null && !uri.toString().isEmpty();
    }
}
