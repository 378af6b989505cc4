// Stand-in for kotlin.reflect.KProperty under its minified name (only the name is read).
package Q2;

public interface c_2 {
    String getName();
}
