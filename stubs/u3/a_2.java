// Stand-in for Orbit's Container (z3.c_2 is the one implementation).
package u3;

public interface a_2 {
}
