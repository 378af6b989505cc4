// Stand-in for androidx.navigation.NavigatorState: the controller h and f.c, the entries whose transition runs.
package u0;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class k_2 {
    public final D_2 h;
    public final Transitions f = new Transitions();

    public static final class Transitions {
        public final MutableStateFlow<Set<i>> c = StateFlowKt.MutableStateFlow(Collections.emptySet());
    }

    public k_2(D_2 h) {
        this.h = h;
    }

    /** Marks the entry's transition as started. */
    public void a(i entry) {
        Set<i> set = new LinkedHashSet<>(f.c.getValue());
        set.add(entry);
        f.c.setValue(set);
    }

    /** Marks the entry's transition as complete. */
    public void b(i entry) {
        Set<i> set = new LinkedHashSet<>(f.c.getValue());
        if (set.remove(entry)) f.c.setValue(set);
    }
}
