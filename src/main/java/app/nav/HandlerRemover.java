package app.nav;

import U2.K_2;

public final class HandlerRemover implements K_2 {

    public final V2.e_2 owner;
    public final Runnable task;

    public HandlerRemover(V2.e_2 owner, L.a_2 task) {
        this.owner = owner;
        this.task = task;
    }

    /**
     * Cancels only this task's pending posts on owner.e; runs already started are unaffected.
     */
    @Override
    public final void c() {
        this.owner.e.removeCallbacks(this.task);
    }
}
