// Stand-in for androidx.lifecycle.ViewModel: a coroutine scope on the main thread, cancelled when its store clears it.
package androidx.lifecycle;

public abstract class ViewModel {
    private U2.A_2 scope;

    /** viewModelScope: a SupervisorJob on the main dispatcher. */
    public final synchronized U2.A_2 getScope() {
        if (scope == null) scope = X_2.scope();
        return scope;
    }

    protected void onCleared() {
    }

    final void clear() {
        synchronized (this) {
            if (scope != null) kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
        }
        onCleared();
    }
}
