// Stand-in for kotlin.Pair (as made by `to`) under a readable name.
package tuples;

public final class KeyValue {
    public final String key;
    public final Object value;

    public KeyValue(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
