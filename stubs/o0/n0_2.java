// Stand-in for androidx fragment's FragmentTransitionImpl over the platform android.transition framework.
package o0;

import android.transition.Transition;
import android.transition.TransitionListenerAdapter;

public final class n0_2 {
    /** Runs done when the transition ends. */
    public void d(Object transition, Runnable done) {
        ((Transition) transition).addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(Transition t) {
                t.removeListener(this);
                done.run();
            }
        });
    }
}
