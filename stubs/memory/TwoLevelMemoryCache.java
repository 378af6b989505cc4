// Stand-in for Coil's RealMemoryCache: looks in the strong level, then the weak one; stores in the strong level.
package memory;

import android.graphics.Bitmap;

public final class TwoLevelMemoryCache {
    public final StrongCache strong;
    public final ReferenceCache weak;

    public TwoLevelMemoryCache(StrongCache strong, ReferenceCache weak) {
        this.strong = strong;
        this.weak = weak;
    }

    public Bitmap get(String key) {
        Bitmap bitmap = strong.get(key);
        return bitmap != null ? bitmap : weak.get(key);
    }

    public void set(String key, Bitmap bitmap) {
        strong.set(key, bitmap);
    }
}
