// Stand-in for Coil's EmptyWeakMemoryCache (kind 9, the only kind used): a weak cache that keeps nothing.
package stubs;

import android.graphics.Bitmap;

import memory.ReferenceCache;

public final class SwitchObject implements ReferenceCache {
    public SwitchObject(int kind) {
    }

    @Override
    public Bitmap get(String key) {
        return null;
    }

    @Override
    public void set(String key, Bitmap bitmap) {
    }
}
