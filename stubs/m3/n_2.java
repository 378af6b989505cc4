// Stand-in for okio's String.toPath(normalize) under a minified name.
package m3;

import okio.Path;

public final class n_2 {
    private n_2() {
    }

    public static Path l(String path, boolean normalize) {
        return Path.get(path, normalize);
    }

    /** androidx.navigation's NavBackStackEntry.create: a new entry for the destination. */
    public static u0.i i(android.content.Context context, u0.y_2 destination, android.os.Bundle args, int hostState, androidx.lifecycle.ViewModelStoreOwner owner) {
        return new u0.i(destination, args, hostState, owner, null);
    }
}
