// Stand-in for Coil's SingletonDiskCache: the one disk cache of the process (built under this object's lock).
package imageutils;

import disk.DiskCacheStore;

public final class DiskCacheHolder {
    public static final DiskCacheHolder INSTANCE = new DiskCacheHolder();
    public static DiskCacheStore diskCache;

    private DiskCacheHolder() {
    }
}
