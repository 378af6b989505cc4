// Stand-in for okio's String.toPath(normalize) (l) and androidx.navigation's NavBackStackEntry.create (i), minified.
package m3;

import okio.Path;

public final class n_2 {
    public static Path l(String path, boolean normalize) {
        return Path.get(path, normalize);
    }

    public static u0.i i(android.content.Context context, u0.y_2 destination, android.os.Bundle args, int hostState, androidx.lifecycle.ViewModelStoreOwner owner) {
        // Context, hostState and owner are ignored.
        return new u0.i(destination, args, null);
    }
}
