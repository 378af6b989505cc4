/*
 * Disposable handle whose dispose calls removeCallbacks on owner.e with the stored task, dropping
 * it if still pending.
 */
package app.nav;

import kotlinx.coroutines.DisposableHandle;

public final class HandlerRemover implements DisposableHandle {

    public final V2.e_2 owner;
    public final Runnable task;

    public HandlerRemover(V2.e_2 owner, L.a_2 task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void dispose() {
        this.owner.e.removeCallbacks(this.task);
    }
}
