// Stand-in for kotlin.Result's box under its minified name: a = the value a suspend call produced.
package x2;

public final class f_2 {
    public final Object a;

    public f_2(Object a) {
        this.a = a;
    }
}
