/*
 * Coroutine context element that acts as the exception handler for an image loader's coroutines
 * and keeps a reference to that loader. Its handleException only calls getClass on the stored
 * loader, so the context and exception it receives are not used.
 */
package app.imageloader;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final ImageLoaderImpl loader;

    public CoroutineErrorHandler(ImageLoaderImpl imageLoader) {
        // Registered under CoroutineExceptionHandler.Key, so a context holds only one handler for that key.
        super(CoroutineExceptionHandler.Key);
        this.loader = imageLoader;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        this.loader.getClass();
    }
}
