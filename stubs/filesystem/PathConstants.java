// Stand-in for okio.Path.DIRECTORY_SEPARATOR under a readable name.
package filesystem;

public final class PathConstants {
    public static final String SEPARATOR = okio.Path.DIRECTORY_SEPARATOR;
}
