// Stand-in for kotlin.jvm.internal.PropertyReference under a readable name: a property's name and getter signature.
package runtime;

public final class PropertyRef implements reflect.PropertyHandle {
    public final String name;
    public final String signature;

    public PropertyRef(String name, String signature) {
        this.name = name;
        this.signature = signature;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "property " + name;
    }
}
