// Stand-in for a minified DataStore helper: kind 19 = corruption handler that rethrows; k logs an undeletable source.
package z1;

import android.util.Log;

import androidx.datastore.core.CorruptionException;

public final class e_2 {
    public e_2(int kind) {
    }

    /** Handles unreadable stored data; kind 19 rethrows, so the read fails. */
    public Object c(CorruptionException e) throws CorruptionException {
        throw e;
    }

    public static void k(Object[] args) {
        Log.w("DataStore", "Unable to delete " + args[0]);
    }
}
