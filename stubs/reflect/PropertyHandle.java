// Stand-in for kotlin.reflect.KProperty under a readable name (a Q2.c_2).
package reflect;

public interface PropertyHandle extends Q2.c_2 {
}
