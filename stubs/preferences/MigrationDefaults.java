// Stand-in for the SharedPreferences migration's "migrate all keys" sentinel.
package preferences;

import java.util.LinkedHashSet;

public final class MigrationDefaults {
    public static final LinkedHashSet<String> ALL_KEYS = new LinkedHashSet<>();
}
