// Stand-in for okio.Path under its minified name (d = the directory separator).
package r3;

public final class A_2 {
    public static final String d = okio.Path.DIRECTORY_SEPARATOR;
}
