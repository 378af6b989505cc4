/*
 * Static slot for one process-wide ImageLoaderImpl; INSTANCE holds no state.
 */
package app.imageloader;

public final class ImageLoaderHolder {
    public static final ImageLoaderHolder INSTANCE = new ImageLoaderHolder();
    public static ImageLoaderImpl imageLoader;
}
