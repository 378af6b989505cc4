// Stand-in for androidx.navigation's Fragment/DialogFragmentNavigator: b() = its state, c() shows an entry's fragment.
package u0;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;

import app.datastore.StoreLambda;
import app.nav.NavigationTask;

import java.util.ArrayList;
import java.util.List;

import o0.C_2;
import o0.DialogFragment;

@SuppressWarnings("deprecation")
public final class P_2 {
    private final Activity activity;
    private final int containerId;
    private final k_2 state;
    private i pending;

    P_2(Activity activity, int containerId, D_2 controller) {
        this.activity = activity;
        this.containerId = containerId;
        this.state = new k_2(controller);
    }

    public k_2 b() {
        return state;
    }

    /** Navigates to each entry; the entries shown go onto the back stack. */
    public void e(List<i> entries, F_2 options, w0.h_2 extras) {
        NavigationTask task = new NavigationTask(this, options, extras);
        for (i entry : entries) {
            pending = entry;
            i shown = (i) task.m(entry);
            if (shown != null) state.h.backStack.add(shown);
        }
        pending = null;
    }

    /** Shows the destination's fragment for the entry being navigated to. */
    public y_2 c(y_2 destination, Bundle args, F_2 options) {
        // Works on the platform's deprecated android.app FragmentManager, unlike androidx's
        // FragmentNavigator, which uses the androidx FragmentManager.
        FragmentManager fm = activity.getFragmentManager();
        C_2 fragment = (C_2) Fragment.instantiate(activity, destination.className, args);
        i entry = pending;
        fragment.getViewModelStore().put("u0.P_2", new ViewModel() {
            @Override
            protected void onCleared() {
                new StoreLambda(fragment, entry, state).invoke();
            }
        });
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).onDismissed = () -> state.h.popBackStack(entry);
            fm.beginTransaction().add(fragment, entry.id).commitNowAllowingStateLoss();
            return destination;
        }
        // Created first (detached), so that its onCreate has set the transitions before the screens change.
        fm.beginTransaction().add(containerId, fragment, entry.id).detach(fragment).commitNowAllowingStateLoss();
        // Older screens are detached here, so their fragments stay in the manager, unlike
        // androidx's FragmentNavigator, which replaces them and adds a back stack entry.
        FragmentTransaction swap = fm.beginTransaction();
        for (i below : state.h.backStack) {
            Fragment old = fm.findFragmentByTag(below.id);
            if (old != null && !old.isDetached()) swap.detach(old);
        }
        animate(fragment.i().i, entry);
        swap.attach(fragment).commitNowAllowingStateLoss();
        return destination;
    }

    /** Removes the popped entries' fragments and shows the screen now on top with the dialogs over it. */
    void pop(List<i> popped) {
        FragmentManager fm = activity.getFragmentManager();
        ArrayList<i> stack = state.h.backStack;
        FragmentTransaction t = fm.beginTransaction();
        for (i entry : popped) {
            Fragment fragment = fm.findFragmentByTag(entry.id);
            if (fragment == null) continue;
            if (!(fragment instanceof DialogFragment) && !fragment.isDetached() && !stack.isEmpty()) {
                animate(((C_2) fragment).i().j, stack.get(stack.size() - 1));
            }
            t.remove(fragment);
        }
        int top = stack.size() - 1;
        while (top > 0 && fm.findFragmentByTag(stack.get(top).id) instanceof DialogFragment) top--;
        for (int k = Math.max(top, 0); k < stack.size(); k++) {
            Fragment fragment = fm.findFragmentByTag(stack.get(k).id);
            if (fragment != null && fragment.isDetached()) t.attach(fragment);
        }
        t.commitNowAllowingStateLoss();
    }

    /** Runs a fragment's transition over the container; the entry's transition is in progress until it ends. */
    private void animate(Object transition, i entry) {
        if (transition == null) return;
        ViewGroup container = activity.findViewById(containerId);
        state.a(entry);
        new StoreLambda(new o0.n_2(new o0.n0_2(), transition, state), 3, container).invoke();
        TransitionManager.beginDelayedTransition(container, (Transition) transition);
    }
}
