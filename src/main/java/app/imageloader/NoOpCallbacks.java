/*
 * Shared request listener whose start and finish callbacks do nothing.
 */
package app.imageloader;

import request.RequestListener;

public final class NoOpCallbacks implements RequestListener {
    public static final NoOpCallbacks INSTANCE = new NoOpCallbacks();

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }
}
