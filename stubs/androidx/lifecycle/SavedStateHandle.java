// Stand-in for androidx.lifecycle.SavedStateHandle: values by key, saved to and restored from a Bundle.
package androidx.lifecycle;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public final class SavedStateHandle {
    private final HashMap<String, Object> values = new HashMap<>();

    public synchronized Object get(String key) {
        return values.get(key);
    }

    public synchronized void set(String key, Object value) {
        // Any value is accepted here and fails only at toBundle's Serializable cast; androidx's
        // set rejects unsupported types at once.
        values.put(key, value);
    }

    public synchronized Bundle toBundle() {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> e : values.entrySet()) {
            Object v = e.getValue();
            if (v instanceof Parcelable) bundle.putParcelable(e.getKey(), (Parcelable) v);
            else bundle.putSerializable(e.getKey(), (Serializable) v);
        }
        return bundle;
    }

    /** A handle holding the values of a saved bundle (none when it is null). */
    @SuppressWarnings("deprecation")
    public static SavedStateHandle fromBundle(Bundle bundle) {
        SavedStateHandle handle = new SavedStateHandle();
        if (bundle != null) {
            bundle.setClassLoader(SavedStateHandle.class.getClassLoader());
            for (String key : bundle.keySet()) handle.values.put(key, bundle.get(key));
        }
        return handle;
    }
}
