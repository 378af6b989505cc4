// Stand-in for okio.FileSystem.SYSTEM under a readable name.
package filesystem;

import okio.FileSystem;

public final class FileSystemDefaults {
    public static final FileSystem SYSTEM = FileSystem.SYSTEM;
}
