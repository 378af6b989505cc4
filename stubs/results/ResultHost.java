// Stand-in for androidx.fragment's fragment-result API: a result goes to its key's listener, or waits for one.
package results;

import android.os.Bundle;

import java.util.HashMap;
import java.util.function.BiConsumer;

public final class ResultHost {
    /** The activity that holds the host. */
    public interface Owner {
        ResultHost resultHost();
    }

    private final HashMap<String, BiConsumer<String, Bundle>> listeners = new HashMap<>();
    private final HashMap<String, Bundle> pending = new HashMap<>();

    public void putResult(Bundle result, String key) {
        BiConsumer<String, Bundle> listener = listeners.get(key);
        // Delivered at once here, unlike androidx, which holds the result until the listener's
        // lifecycle is at least STARTED.
        if (listener != null) listener.accept(key, result);
        else pending.put(key, result);
    }

    public void setListener(String key, BiConsumer<String, Bundle> listener) {
        listeners.put(key, listener);
        Bundle result = pending.remove(key);
        if (result != null) listener.accept(key, result);
    }

    public void clearListener(String key) {
        listeners.remove(key);
    }
}
