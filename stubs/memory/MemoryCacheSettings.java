// Stand-in for Coil's MemoryCache.Builder defaults: both levels on, 25% of the memory class (15% on low-RAM devices).
package memory;

import android.app.ActivityManager;
import android.content.Context;

public final class MemoryCacheSettings {
    public boolean weakReferencesEnabled = true;
    public boolean strongReferencesEnabled = true;
    public double sizePercent;

    public MemoryCacheSettings(Context context) {
        ActivityManager manager = context.getSystemService(ActivityManager.class);
        sizePercent = manager != null && manager.isLowRamDevice() ? 0.15 : 0.25;
    }
}
