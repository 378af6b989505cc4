// Stand-in for androidx.core ContextCompat.getSystemService.
package content;

import android.content.Context;

/**
 * Unlike androidx.core, this has no fallback for API levels below 23.
 */
public final class ContextHelper {
    public static <T> T systemService(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }
}
