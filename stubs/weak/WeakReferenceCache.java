// Stand-in for Coil's RealWeakMemoryCache: bitmaps held by weak references, kept while someone else holds them.
package weak;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import memory.ReferenceCache;

public final class WeakReferenceCache implements ReferenceCache {
    private final HashMap<String, WeakReference<Bitmap>> map = new HashMap<>();

    @Override
    public synchronized Bitmap get(String key) {
        WeakReference<Bitmap> ref = map.get(key);
        Bitmap bitmap = ref != null ? ref.get() : null;
        if (ref != null && bitmap == null) map.remove(key);
        return bitmap;
    }

    @Override
    public synchronized void set(String key, Bitmap bitmap) {
        map.values().removeIf(r -> r.get() == null);
        // Each key keeps only the last bitmap set, while Coil's weak cache keeps a list of bitmaps
        // for each key.
        map.put(key, new WeakReference<>(bitmap));
    }
}
