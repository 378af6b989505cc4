package app.image;

/**
 * One image format that the metadata engine reads and writes.
 */
public record ImageFormat(String mimeType) {
}
