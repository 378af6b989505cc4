package app.imageloader;

import coroutinecontext.ContextElementBase;
import coroutinecontext.ExecutionContext;

import coroutines.ErrorHandler;
import coroutines.HandlerKey;

public final class CoroutineErrorHandler extends ContextElementBase implements ErrorHandler {
    public final ImageLoaderImpl loader;

    public CoroutineErrorHandler(ImageLoaderImpl imageLoader) {
        // Registered under HandlerKey.INSTANCE, so a context holds only one handler for that key.
        super(HandlerKey.INSTANCE);
        this.loader = imageLoader;
    }

    /**
     * The exception is dropped. getClass only throws when loader is null.
     */
    @Override
    public final void handleException(ExecutionContext context, Throwable exception) {
        this.loader.getClass();
    }
}
