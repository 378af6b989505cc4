// Stand-in for kotlin.text.StringsKt under its minified name: a = trim.
package t3;

import kotlin.text.StringsKt;

public final class a_2 {
    public static CharSequence a(CharSequence text) {
        return StringsKt.trim(text);
    }
}
