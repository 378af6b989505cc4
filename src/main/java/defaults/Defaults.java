/*
 * Keeps the night-mode default in one place, taken from ThemeDefaults; the private constructor
 * prevents instances.
 */
package defaults;

import app.theme.ThemeDefaults;

/**
 * Defaults of the settings dialogs.
 */
public final class Defaults {
    /** Follow the system. */
    public static final int nightMode = ThemeDefaults.DEFAULT_NIGHT_MODE;

    private Defaults() {
    }
}
