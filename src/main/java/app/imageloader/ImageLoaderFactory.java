/*
 * Supplies one of two image loader components, chosen by type: 0 builds a two-level memory cache
 * sized from the device memory class, and any other value returns a disk cache shared across the
 * process. Both read the application context from the LoaderConfig given at construction. The
 * memory cache passes one reference cache to both its strong level and the TwoLevelMemoryCache
 * wrapper. The disk cache is built once, on first request, and then reused.
 */
package app.imageloader;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;

import app.functions.Supplier;

import content.ContextHelper;

import disk.DiskCacheBuilder;
import disk.DiskCacheStore;

import files.FileHelpers;

import imageutils.DiskCacheHolder;
import imageutils.ImageUtils;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import lambdas.SwitchFunction;

import lru.LruStrongCache;

import memory.MemoryCacheSettings;
import memory.ReferenceCache;
import memory.StrongCache;
import memory.TwoLevelMemoryCache;

import common.PathFactory;

import filesystem.FileSystemDefaults;
import filesystem.PathConstants;

import stubs.SwitchObject;

import weak.WeakReferenceCache;

public final class ImageLoaderFactory implements Supplier {
    public final int type;
    public final LoaderConfig config;

    public ImageLoaderFactory(
            LoaderConfig contextHolder, int type
    ) {
        this.type = type;
        this.config = contextHolder;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0: {
                Context context = (Context) this.config.applicationContext;
                MemoryCacheSettings settings = new MemoryCacheSettings(context);
                ReferenceCache sizer;
                // The reference level is a WeakReferenceCache only when weak references are
                // enabled; otherwise a SwitchObject takes its place.
                if (settings.weakReferencesEnabled) {
                    sizer = new WeakReferenceCache();
                } else {
                    sizer = new SwitchObject(9);
                }
                StrongCache memoryCache;
                if (settings.strongReferencesEnabled) {
                    double percent = settings.sizePercent;
                    int maxSize;
                    if (percent > 0.0) {
                        Bitmap.Config[] configs = ImageUtils.BITMAP_CONFIGS;
                        // Memory class in megabytes, 256 when it cannot be read
                        int memoryClass = 256;
                        // Any exception here keeps the 256 fallback, including the
                        // NullPointerException that checkNotNull throws when no ActivityManager is
                        // returned.
                        try {
                            Object service = ContextHelper.systemService(context, ActivityManager.class);
                            Intrinsics.checkNotNull(service);
                            ActivityManager activityManager = (ActivityManager) service;
                            // Apps that declare a large heap are sized from the large memory class
                            // instead of the normal one.
                            memoryClass = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0
                                    ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass();
                        } catch (Exception e) {
                        }
                        double bytesPerKilobyte = 1024;
                        // The memory class is in megabytes, so this converts it to bytes: percent
                        // 0.25 with class 256 gives 0.25 * 256 * 1048576 = 67108864. A result
                        // beyond int range saturates at Integer.MAX_VALUE through the
                        // double-to-int cast.
                        maxSize = (int) (percent * memoryClass * bytesPerKilobyte * bytesPerKilobyte);
                    } else {
                        maxSize = 0;
                    }
                    // A zero budget, from a non-positive percent or a product that truncates to
                    // zero, falls back to the same SwitchFunction used when strong references are
                    // off.
                    memoryCache = maxSize > 0 ? new LruStrongCache(maxSize, sizer) : new SwitchFunction(13, sizer);
                } else {
                    memoryCache = new SwitchFunction(13, sizer);
                }
                return new TwoLevelMemoryCache(memoryCache, sizer);
            }
            default: {
                LoaderConfig diskCacheHolder = this.config;
                DiskCacheHolder holder = DiskCacheHolder.INSTANCE;
                Context context = (Context) diskCacheHolder.applicationContext;
                DiskCacheStore diskCache;

                // Locking the holder instance means only one concurrent caller builds the cache:
                // the first creates and stores it, and later callers read the stored value.
                synchronized (holder) {
                    diskCache = DiskCacheHolder.diskCache;

                    if (diskCache == null) {
                        DiskCacheBuilder builder = new DiskCacheBuilder();
                        builder.fileSystem = FileSystemDefaults.SYSTEM;
                        builder.maxSizePercent = 0.02;
                        builder.minSize = 10485760L;
                        builder.maxSize = 262144000L;
                        builder.dispatcher = Dispatchers.getIO();
                        // The cache directory comes from ImageUtils for this context and is
                        // wrapped as a path for the builder.
                        File file = FileHelpers.toCacheFile(ImageUtils.cacheDirectory(context));
                        String separator = PathConstants.SEPARATOR;
                        builder.directory = PathFactory.fromFile(file);
                        diskCache = builder.build();
                        DiskCacheHolder.diskCache = diskCache;
                    }
                }

                return diskCache;
            }
        }
    }

}
