// Stand-in for Coil's RealStrongMemoryCache: an LRU of bitmaps by byte size; evicted entries go to the weak cache.
package lru;

import android.graphics.Bitmap;
import android.util.LruCache;

import memory.ReferenceCache;
import memory.StrongCache;

public final class LruStrongCache implements StrongCache {
    public final int maxSize;
    private final LruCache<String, Bitmap> cache;

    public LruStrongCache(int maxSize, ReferenceCache weak) {
        this.maxSize = maxSize;
        this.cache = new LruCache<String, Bitmap>(maxSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getAllocationByteCount();
            }

            @Override
            protected void entryRemoved(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) {
                if (evicted) weak.set(key, oldValue);
            }
        };
    }

    @Override
    public Bitmap get(String key) {
        return cache.get(key);
    }

    @Override
    public void set(String key, Bitmap bitmap) {
        // A bitmap over maxSize is still put here, which evicts every entry, whereas Coil sends
        // such a bitmap straight to the weak cache.
        cache.put(key, bitmap);
    }
}
