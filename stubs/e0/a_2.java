// Stand-in for the preferences DataStore delegate base: field a is the store's name.
package e0;

public abstract class a_2 {
    public final String a;

    protected a_2(String a) {
        this.a = a;
    }
}
