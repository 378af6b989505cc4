// Stand-in for androidx.core.os.bundleOf under a readable name (its callers pass strings and ints).
package util;

import android.os.Bundle;
import tuples.KeyValue;

public final class Bundles {
    public static Bundle of(KeyValue[] pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (KeyValue pair : pairs) {
            if (pair.value instanceof Integer) bundle.putInt(pair.key, (Integer) pair.value);
            else bundle.putString(pair.key, (String) pair.value);
        }
        return bundle;
    }
}
