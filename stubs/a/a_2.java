// Stand-in for kotlin.io.CloseableKt under its minified name: g = closeFinally.
package a;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class a_2 {
    public static void g(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
