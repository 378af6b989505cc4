// Stand-in for androidx.core.os.bundleOf under a readable name.
package util;

import android.os.Bundle;
import android.os.Parcelable;
import java.io.Serializable;
import tuples.KeyValue;

public final class Bundles {
    private Bundles() {
    }

    public static Bundle of(KeyValue[] pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (KeyValue pair : pairs) {
            Object v = pair.value;
            if (v == null) bundle.putString(pair.key, null);
            else if (v instanceof String) bundle.putString(pair.key, (String) v);
            else if (v instanceof Integer) bundle.putInt(pair.key, (Integer) v);
            else if (v instanceof Boolean) bundle.putBoolean(pair.key, (Boolean) v);
            else if (v instanceof Long) bundle.putLong(pair.key, (Long) v);
            else if (v instanceof Parcelable) bundle.putParcelable(pair.key, (Parcelable) v);
            else if (v instanceof Serializable) bundle.putSerializable(pair.key, (Serializable) v);
            else throw new IllegalArgumentException("Illegal value type " + v.getClass().getCanonicalName() + " for key \"" + pair.key + '"');
        }
        return bundle;
    }
}
