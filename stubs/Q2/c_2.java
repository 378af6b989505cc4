// Stand-in for kotlin.reflect.KProperty under its minified name (nothing is read from it).
package Q2;

public interface c_2 {
}
