// Stand-in for the configuration object that app.locale.LocaleState holds (no members are used).
package style;

public final class StyleConfig {
}
