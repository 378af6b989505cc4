// Stand-in for Orbit's reducer context as SettingsFunction reads it: the current state in value.
package holders;

public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
