// Stand-in for androidx.lifecycle's lifecycleScope/viewModelScope helpers.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class X_2 {
    /** The fragment's view lifecycle scope: cancelled when its view is destroyed. */
    public static CoroutineScope g(o0.C_2 fragment) {
        return fragment.viewScope();
    }

    /** A new scope: a SupervisorJob on the main dispatcher. */
    public static CoroutineScope scope() {
        return CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(V2.e_2.main()));
    }
}
