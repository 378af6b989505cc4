// Stand-in for kotlin stdlib helpers under a minified name: E = Result.throwOnFailure (internal to Kotlin callers).
package i2;

import kotlin.ResultKt;
import kotlinx.coroutines.Job;

public final class d_2 {
    public static void E(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Orbit's intent(registerIdling, transformer): launches it in the host's container, returns its Job. */
    public static Job o(u3.d_2 host, boolean registerIdling, J2.p_2 intent) {
        // The registerIdling flag is ignored here.
        return ((z3.c_2) host.a()).intent(intent);
    }
}
