// Stand-in for androidx.navigation.NavBackStackEntry: d = destination, c() = arguments, id = fragment tag.
package u0;

import android.os.Bundle;

import java.util.UUID;

public final class i {
    public final y_2 d;
    private final Bundle args;
    public final String id;

    public i(y_2 d, Bundle args, String id) {
        this.d = d;
        this.args = args;
        this.id = id != null ? id : UUID.randomUUID().toString();
    }

    public Bundle c() {
        return args;
    }
}
