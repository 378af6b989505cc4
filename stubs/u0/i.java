// Stand-in for androidx.navigation.NavBackStackEntry: d = destination, c() = arguments, id = fragment tag.
package u0;

import android.os.Bundle;

import java.util.UUID;

public final class i {
    public final y_2 d;
    private final Bundle args;
    public final String id;
    public final int hostState;
    public final androidx.lifecycle.ViewModelStoreOwner owner;

    public i(y_2 d, Bundle args, int hostState, androidx.lifecycle.ViewModelStoreOwner owner, String id) {
        this.d = d;
        this.args = args;
        this.hostState = hostState;
        this.owner = owner;
        this.id = id != null ? id : UUID.randomUUID().toString();
    }

    public Bundle c() {
        return args;
    }
}
