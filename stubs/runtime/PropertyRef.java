// Stand-in for kotlin.jvm.internal.PropertyReference under a readable name (its name and signature are not read).
package runtime;

public final class PropertyRef implements reflect.PropertyHandle {
    public PropertyRef(String name, String signature) {
    }
}
