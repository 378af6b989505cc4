/*
 * Continuation for ImageLoaderImpl.execute. Its fields carry the loader's working values across a
 * suspension, and invokeStep re-enters execute with this object so the work can continue with the
 * delivered result.
 */
package app.imageloader;

import continuation.SuspendContinuation;

import coroutinecontext.Resumable;

import request.ImageRequest;
import request.ResultEntry;

import android.graphics.Bitmap;

public final class ImageRequestState extends SuspendContinuation {
    public ImageLoaderImpl imageSource;
    public ImageRequest decoder;
    public ResultEntry cacheEntry;
    public NoOpCallbacks callback;
    public Bitmap bitmap;
    public Object result;
    public int state;
    public final ImageLoaderImpl loader;

    public ImageRequestState(ImageLoaderImpl imageLoader, Resumable completion) {
        super(completion);
        this.loader = imageLoader;
    }

    @Override
    public final Object invokeStep(Object result) {
        this.result = result;
        // The OR sets only bit 31 and keeps the lower bits, so state reads as negative once a
        // result has arrived.
        this.state |= Integer.MIN_VALUE;
        return ImageLoaderImpl.execute(this.loader, null, this);
    }
}
