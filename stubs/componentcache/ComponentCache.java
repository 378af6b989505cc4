// Stand-in for Hilt's ApplicationComponentManager: makes the component once, on first use.
package componentcache;

import app.functions.Supplier;

public final class ComponentCache {
    private final Supplier supplier;
    private Object component;

    public ComponentCache(Supplier supplier) {
        this.supplier = supplier;
    }

    public synchronized Object getComponent() {
        if (component == null) component = supplier.get();
        return component;
    }
}
