// Stand-in for kotlin's data-class toString tail under a readable name: appends value and suffix.
package format;

public final class Formats {
    public static String finish(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
