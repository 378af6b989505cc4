// Stand-in for androidx.core's ICU locale helpers, over android.icu.util.ULocale.
package icu;

import android.icu.util.ULocale;

import java.util.Locale;

public final class IcuLocales {
    public static ULocale prepare(Locale locale) {
        return ULocale.forLocale(locale);
    }

    /** Adds the likely script and region (en -> en_Latn_US, zh_TW -> zh_Hant_TW). */
    public static ULocale maximize(ULocale locale) {
        return ULocale.addLikelySubtags(locale);
    }

    public static String scriptOf(ULocale locale) {
        return locale.getScript();
    }
}
