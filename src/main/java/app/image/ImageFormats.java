package app.image;

import java.util.List;

/**
 * The formats w2.d_2 handles, JPEG first (the camera's format).
 */
public final class ImageFormats {
    public static final List<ImageFormat> all = List.of(new ImageFormat("image/jpeg"), new ImageFormat("image/png"), new ImageFormat("image/webp"));

    private ImageFormats() {
    }
}
