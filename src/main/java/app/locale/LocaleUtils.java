/*
 * Parses language tags and decides whether two locales count as the same. Equal locales always
 * match, and different languages never do. A pseudo-locale on either side only matches when both
 * are equal. Otherwise the maximized script of each side is compared, and the country is compared
 * only when the left side yields no script.
 */
package app.locale;

import icu.IcuLocales;

import java.util.Locale;

public abstract class LocaleUtils {
    public static final Locale[] PSEUDO_LOCALES = new Locale[]{
            new Locale("en", "XA"),
            new Locale("ar", "XB")
    };

    public static Locale forLanguageTag(String languageTag) {
        return Locale.forLanguageTag(languageTag);
    }

    public static boolean isSameLocale(
            Locale left,
            Locale right
    ) {
        if (left.equals(right)) {
            return true;
        }
        if (!left.getLanguage().equals(right.getLanguage())) {
            return false;
        }
        // Avoid treating en-XA or ar-XB locales to be same as their base locale
        for (Locale pseudoLocale : PSEUDO_LOCALES) {
            if (pseudoLocale.equals(left) || pseudoLocale.equals(right)) {
                return false;
            }
        }
        String script = IcuLocales.scriptOf(IcuLocales.maximize(IcuLocales.prepare(left)));
        // When no script can be derived for the left locale, country decides. An empty left
        // country matches any right country, so the check is not symmetric.
        if (script.isEmpty()) {
            String country = left.getCountry();
            return country.isEmpty() || country.equals(right.getCountry());
        }
        return script.equals(IcuLocales.scriptOf(IcuLocales.maximize(IcuLocales.prepare(right))));
    }
}
