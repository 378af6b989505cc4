// Stand-in for androidx.lifecycle.ViewModel: a coroutine scope on the main thread, cancelled when its store clears it.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public abstract class ViewModel {
    private CoroutineScope scope;

    /** viewModelScope: a SupervisorJob on the main dispatcher. */
    public final synchronized CoroutineScope getScope() {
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
