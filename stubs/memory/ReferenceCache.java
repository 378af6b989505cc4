// Stand-in for Coil's WeakMemoryCache: the second level of the memory cache.
package memory;

import android.graphics.Bitmap;

public interface ReferenceCache {
    Bitmap get(String key);

    void set(String key, Bitmap bitmap);
}
