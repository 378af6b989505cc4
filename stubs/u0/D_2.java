// Stand-in for androidx.navigation.NavController: a = context, g() = current destination, i() = graph, o_2 = store owner.
package u0;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelStoreOwner;

import app.nav.NavigationTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class D_2 {
    public final Context a;
    public final ViewModelStoreOwner o_2;
    public final ArrayList<i> backStack = new ArrayList<>();
    public final P_2 navigator;
    private final B_2 graph;

    public D_2(Activity activity, int containerId, B_2 graph, ViewModelStoreOwner owner) {
        this.a = activity;
        this.o_2 = owner;
        this.graph = graph;
        this.navigator = new P_2(activity, containerId, this);
    }

    public y_2 g() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1).d;
    }

    public B_2 i() {
        return graph;
    }

    /** The host's lifecycle state: 0 destroyed, 1 alive. */
    public int j() {
        return ((Activity) a).isDestroyed() ? 0 : 1;
    }

    public void navigate(int id, Bundle args) {
        y_2 node = graph.find(id);
        if (node == null) throw new IllegalArgumentException("Navigation destination 0x" + Integer.toHexString(id) + " is unknown to this NavController");
        G_2 builder = new G_2();
        new NavigationTask(node, 1, this).m(builder);
        F_2 options = builder.build();
        if (options.d != -1) {
            for (int k = backStack.size() - 1; k >= 0; k--) {
                if (backStack.get(k).d.j_2 != options.d) continue;
                if (options.e || k + 1 < backStack.size()) popBackStack(backStack.get(options.e ? k : k + 1));
                break;
            }
        }
        navigator.e(Collections.singletonList(m3.n_2.i(a, node, node.g(args), j(), o_2)), options, null);
    }

    /** Pops the top entry; false when only the start screen is left. */
    public boolean popBackStack() {
        // Keeps the last entry here, unlike androidx's NavController, which can also pop the start
        // destination and leave the back stack empty.
        return backStack.size() > 1 && popBackStack(backStack.get(backStack.size() - 1));
    }

    /** Pops the entry and every entry above it. */
    public boolean popBackStack(i entry) {
        int at = backStack.indexOf(entry);
        if (at < 0) return false;
        List<i> above = backStack.subList(at, backStack.size());
        ArrayList<i> popped = new ArrayList<>(above);
        above.clear();
        Collections.reverse(popped);
        navigator.pop(popped);
        return true;
    }

    public Bundle save() {
        int n = backStack.size();
        int[] ids = new int[n];
        String[] keys = new String[n];
        ArrayList<Bundle> args = new ArrayList<>();
        for (int k = 0; k < n; k++) {
            ids[k] = backStack.get(k).d.j_2;
            keys[k] = backStack.get(k).id;
            args.add(backStack.get(k).c());
        }
        Bundle state = new Bundle();
        state.putIntArray("ids", ids);
        state.putStringArray("keys", keys);
        state.putParcelableArrayList("args", args);
        return state;
    }

    /** Rebuilds the back stack after the activity is recreated (the platform restores the fragments). */
    @SuppressWarnings("deprecation")
    public void restore(Bundle state) {
        int[] ids = state.getIntArray("ids");
        String[] keys = state.getStringArray("keys");
        ArrayList<Bundle> args = state.getParcelableArrayList("args");
        for (int k = 0; k < ids.length; k++) {
            i entry = new i(graph.find(ids[k]), args.get(k), keys[k]);
            backStack.add(entry);
            Fragment fragment = ((Activity) a).getFragmentManager().findFragmentByTag(entry.id);
            if (fragment instanceof o0.DialogFragment) ((o0.DialogFragment) fragment).onDismissed = () -> popBackStack(entry);
        }
    }
}
