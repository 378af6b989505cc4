// Stand-in for Coil's RealImageLoader: a request's Uri into a Bitmap via the memory cache, disk cache, then resolver.
package app.imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.functions.Supplier;
import client.Client;
import coroutinecontext.Resumable;
import disk.DiskCacheStore;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.SupervisorKt;
import memory.TwoLevelMemoryCache;
import request.ImageRequest;
import request.ResultEntry;

import java.util.concurrent.CancellationException;

public final class ImageLoaderImpl {
    public final LoaderConfig config;
    public final CoroutineScope scope;
    private final Supplier memoryCacheFactory;
    private final Supplier diskCacheFactory;
    private final Supplier clientFactory;
    private TwoLevelMemoryCache memoryCache;
    private DiskCacheStore diskCache;
    private Client client;

    public ImageLoaderImpl(LoaderConfig config, Supplier memoryCache, Supplier diskCache, Supplier client) {
        this.config = config;
        this.memoryCacheFactory = memoryCache;
        this.diskCacheFactory = diskCache;
        this.clientFactory = client;
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(new CoroutineErrorHandler(this)));
    }

    public synchronized TwoLevelMemoryCache memoryCache() {
        if (memoryCache == null) memoryCache = (TwoLevelMemoryCache) memoryCacheFactory.get();
        return memoryCache;
    }

    public synchronized DiskCacheStore diskCache() {
        if (diskCache == null) diskCache = (DiskCacheStore) diskCacheFactory.get();
        return diskCache;
    }

    private synchronized Client client() {
        if (client == null) client = (Client) clientFactory.get();
        return client;
    }

    /** Runs on the disk cache's dispatcher: the cached bytes, else the resolver's (then cached), decoded. */
    private Bitmap fetch(ImageRequest request) {
        // Memory and disk entries are keyed by the data's string alone; Coil's memory keys also
        // carry size and transformation extras.
        String key = request.data.toString();
        byte[] bytes = diskCache().get(key);
        boolean cached = bytes != null;
        // Every Uri goes through the content resolver, never the network.
        if (!cached) bytes = client().fetch(config.applicationContext, request.data);
        // Decoded at full size with no sampling, unlike Coil, which decodes to the request's
        // target size.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) throw new IllegalArgumentException("Cannot decode " + key);
        if (!cached) diskCache().put(key, bytes);
        return bitmap;
    }

    /** Suspends; gives a ResultEntry (the bitmap, or the failure). Resumed through ImageRequestState (label 1). */
    public static Object execute(ImageLoaderImpl loader, ImageRequest request, Continuation<Object> continuation) {
        ImageRequestState state;
        if (continuation instanceof ImageRequestState resumed && resumed.state < 0) {
            state = resumed;
            state.state &= Integer.MAX_VALUE;
        } else {
            state = new ImageRequestState(loader, Resumable.of(continuation));
        }
        Object result = state.result;
        switch (state.state) {
            case 0:
                state.imageSource = loader;
                state.decoder = request;
                // The request's listener is never told of start, success or error here; Coil calls
                // it.
                state.callback = NoOpCallbacks.INSTANCE;
                state.callback.onStart();
                state.bitmap = loader.memoryCache().get(request.data.toString());
                if (state.bitmap != null) {
                    result = state.bitmap;
                    break;
                }
                state.state = 1;
                Function2<CoroutineScope, Continuation<? super Bitmap>, Object> block = (scope, c) -> loader.fetch(request);
                try {
                    result = BuildersKt.async(loader.scope, loader.diskCache().dispatcher, CoroutineStart.DEFAULT, block)
                            .await(state);
                } catch (Throwable t) {
                    result = ResultKt.createFailure(t);
                }
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
                break;
            case 1:
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        try {
            ResultKt.throwOnFailure(result);
            state.bitmap = (Bitmap) result;
            state.imageSource.memoryCache().set(state.decoder.data.toString(), state.bitmap);
            state.cacheEntry = new ResultEntry(state.bitmap, null);
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable t) {
            state.cacheEntry = new ResultEntry(null, t);
        }
        state.callback.onFinish();
        return state.cacheEntry;
    }
}
