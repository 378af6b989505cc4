// Stand-in for Orbit's reducer context: a = the current state.
package y3;

public final class e_2 {
    public final Object a;

    public e_2(Object a) {
        this.a = a;
    }
}
