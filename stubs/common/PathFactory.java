// Stand-in for okio's File.toOkioPath() under a readable name.
package common;

import java.io.File;
import okio.Path;

public final class PathFactory {
    public static Path fromFile(File file) {
        return Path.get(file);
    }
}
