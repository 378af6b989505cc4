// Stand-in for okio.FileSystem under its minified name (a = FileSystem.SYSTEM).
package r3;

import okio.FileSystem;

public final class p_2 {
    public static final FileSystem a = FileSystem.SYSTEM;
}
