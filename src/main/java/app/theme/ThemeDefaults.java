/*
 * Holds theme constants; the private constructor prevents instances.
 */
package app.theme;

public final class ThemeDefaults {
    /** Follow the system's night mode. */
    public static final int DEFAULT_NIGHT_MODE = -1;

    private ThemeDefaults() {
    }
}
