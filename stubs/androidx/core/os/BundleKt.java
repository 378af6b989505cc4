// Stand-in for androidx.core.os.bundleOf (its callers pass strings and ints).
package androidx.core.os;

import android.os.Bundle;
import kotlin.Pair;

public final class BundleKt {
    public static Bundle bundleOf(Pair... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (Pair pair : pairs) {
            // Non-Integers are cast to String; androidx also stores booleans, longs, parcelables.
            if (pair.getSecond() instanceof Integer) bundle.putInt((String) pair.getFirst(), (Integer) pair.getSecond());
            else bundle.putString((String) pair.getFirst(), (String) pair.getSecond());
        }
        return bundle;
    }
}
