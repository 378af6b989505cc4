// Stand-in for androidx.lifecycle.ViewModelStore: view models by key, all cleared together.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ViewModelStore {
    private final LinkedHashMap<String, ViewModel> map = new LinkedHashMap<>();

    public ViewModel get(String key) {
        return map.get(key);
    }

    public void put(String key, ViewModel model) {
        ViewModel old = map.put(key, model);
        // The same model put again is not cleared, unlike androidx.
        if (old != null && old != model) old.clear();
    }

    public void clear() {
        ArrayList<ViewModel> models = new ArrayList<>(map.values());
        map.clear();
        for (ViewModel model : models) model.clear();
    }
}
