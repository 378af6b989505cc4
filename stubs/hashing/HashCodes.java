// Stand-in for kotlin's data-class hashCode step under a readable name: (h + hash(b)) * factor.
package hashing;

public final class HashCodes {
    public static int withBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
