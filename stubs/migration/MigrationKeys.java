// Stand-in for the SharedPreferences migration's "migrate all keys" sentinel (the same set as MigrationDefaults).
package migration;

import java.util.LinkedHashSet;

import preferences.MigrationDefaults;

public final class MigrationKeys {
    public static final LinkedHashSet<String> ALL = MigrationDefaults.ALL_KEYS;
}
