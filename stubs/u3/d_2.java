// Stand-in for Orbit's ContainerHost: a() = its container.
package u3;

public interface d_2 {
    a_2 a();
}
