// Stand-in for androidx.lifecycle's lifecycleScope/viewModelScope helpers.
package androidx.lifecycle;

public final class X_2 {
    /** The fragment's view lifecycle scope: cancelled when its view is destroyed. */
    public static U2.A_2 g(o0.C_2 fragment) {
        return fragment.viewScope();
    }

    /** A new scope: a SupervisorJob on the main dispatcher. */
    public static U2.A_2 scope() {
        return U2.A_2.of(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(V2.e_2.main()));
    }
}
