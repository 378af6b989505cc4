// Stand-in for kotlin's string concatenation helper under a readable name.
package text;

public final class StringHelpers {
    public static String concat(String first, String second) {
        return first + second;
    }
}
