/*
 * Tests ImageLoaderImpl built from a LoaderConfig, ImageLoaderFactory kinds 0 and 1 and a
 * DefaultFactory. A repeat load must be served from memory, and memory and disk cache sizes must
 * follow the device figures within bounds. A failed load must be reported in the result without
 * ending the loader's scope.
 */
package app.imageloader;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.net.Uri;
import imageutils.DiskCacheHolder;
import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.Base64;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import lambdas.SwitchFunction;
import lru.LruStrongCache;
import memory.TwoLevelMemoryCache;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import request.ImageRequest;
import request.ResultEntry;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {
    /**
     * A small PNG, Base64-encoded, written to a file for the loader to decode.
     */
    private static final String PNG =
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";
    private final Application app = RuntimeEnvironment.getApplication();
    private final LoaderConfig config = new LoaderConfig(app);

    private ImageLoaderImpl newLoader() {
        // Clears the static disk cache in DiskCacheHolder before each loader is built, so one
        // loader's disk cache is not reused by the next.
        DiskCacheHolder.diskCache = null;
        return new ImageLoaderImpl(config, new ImageLoaderFactory(config, 0), new ImageLoaderFactory(config, 1),
                new DefaultFactory());
    }

    @SuppressWarnings("unchecked")
    private static ResultEntry load(ImageLoaderImpl loader, Uri uri) throws InterruptedException {
        // execute is a suspend function, so from Java it takes runBlocking's continuation as its
        // last argument.
        return (ResultEntry) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> ImageLoaderImpl.execute(loader, new ImageRequest(uri), (Continuation<Object>) cont));
    }

    @Test
    public void secondLoadComesFromMemoryCache() throws Exception {
        File file = new File(app.getFilesDir(), "a.png");
        Files.write(file.toPath(), Base64.getDecoder().decode(PNG));
        ImageLoaderImpl loader = newLoader();
        ResultEntry first = load(loader, Uri.fromFile(file));
        assertNotNull(first.bitmap);
        // With the file deleted, the second load can only succeed from the memory cache, and it
        // must return the same bitmap object.
        assertTrue(file.delete());
        assertSame(first.bitmap, load(loader, Uri.fromFile(file)).bitmap);
    }

    @Test
    public void memoryCacheSizeFollowsMemoryClassAndPercent() {
        ActivityManager manager = app.getSystemService(ActivityManager.class);
        shadowOf(manager).setMemoryClass(64);
        TwoLevelMemoryCache cache = (TwoLevelMemoryCache) new ImageLoaderFactory(config, 0).get();
        // A memory class of 64 MB gives a 16 MB strong cache, a quarter of it.
        assertEquals(16 * 1024 * 1024, ((LruStrongCache) cache.strong).maxSize);
        shadowOf(manager).setMemoryClass(0);
        cache = (TwoLevelMemoryCache) new ImageLoaderFactory(config, 0).get();
        // With memory class 0, the strong level is not an LruStrongCache but a SwitchFunction.
        assertTrue(cache.strong instanceof SwitchFunction);
    }

    @Test
    public void diskCacheSizeIsClamped() {
        File dir = new File(app.getCacheDir(), "image_cache");
        // Tiny free space must clamp up to 10 MB, and huge space must clamp down to 250 MB.
        ShadowStatFs.registerStats(dir, 1000, 10, 10);
        assertEquals(10L * 1024 * 1024, newLoader().diskCache().maxSize);
        ShadowStatFs.registerStats(dir, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
        assertEquals(250L * 1024 * 1024, newLoader().diskCache().maxSize);
    }

    @Test
    public void failingLoadReportsFailureAndScopeLives() throws Exception {
        ImageLoaderImpl loader = newLoader();
        ResultEntry result = load(loader, Uri.fromFile(new File(app.getFilesDir(), "missing.png")));
        assertNull(result.bitmap);
        assertTrue(result.error instanceof FileNotFoundException);
        // The failure comes back inside the result, with a null bitmap and the
        // FileNotFoundException, and it leaves the loader's scope active.
        assertTrue(CoroutineScopeKt.isActive(loader.scope));
    }
}
