/*
 * Mutable holder of two flags and a StyleConfig, with no behavior.
 */
package app.locale;

import style.StyleConfig;

public final class LocaleState {
    public boolean isActive;
    public boolean isEnabled;
    public StyleConfig config;
}
