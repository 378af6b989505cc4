// Stand-in for Kotlin's File.resolve as Coil uses it: the image cache folder inside a cache directory.
package files;

import java.io.File;

public final class FileHelpers {
    public static File toCacheFile(File directory) {
        return new File(directory, "image_cache");
    }
}
