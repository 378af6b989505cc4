// Stand-in for Coil's StrongMemoryCache: the first level of the memory cache.
package memory;

import android.graphics.Bitmap;

public interface StrongCache {
    Bitmap get(String key);

    void set(String key, Bitmap bitmap);
}
