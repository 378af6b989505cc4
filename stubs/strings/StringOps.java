// Stand-in for kotlin.text.trim(CharSequence) under a readable name.
package strings;

import kotlin.text.StringsKt;

public final class StringOps {
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
