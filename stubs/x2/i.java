// Stand-in for kotlin.Unit under its minified name (a = the instance).
package x2;

public final class i {
    public static final i a = new i();

    private i() {
    }
}
