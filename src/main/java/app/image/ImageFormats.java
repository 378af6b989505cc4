/*
 * An unmodifiable list whose order sets the order of the MIME array that mimeTypes() hands to
 * every picker request.
 */
package app.image;

import java.util.List;

/**
 * The formats metadata.MetadataEngine handles, JPEG first (the camera's format).
 */
public final class ImageFormats {
    public static final List<ImageFormat> all = List.of(new ImageFormat("image/jpeg"), new ImageFormat("image/png"), new ImageFormat("image/webp"));

    private ImageFormats() {
    }
}
