/*
 * Checks isSameLocale on locales parsed from language tags: pseudo-locales match only themselves,
 * a known script decides, and without one the country decides.
 */
package app.locale;

import static app.locale.LocaleUtils.forLanguageTag;
import static app.locale.LocaleUtils.isSameLocale;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocaleUtilsTest {
    private static boolean same(String a, String b) {
        return isSameLocale(forLanguageTag(a), forLanguageTag(b));
    }

    @Test
    public void pseudoLocalesMatchOnlyThemselves() {
        assertTrue(same("en-XA", "en-XA"));
        assertFalse(same("en", "en-XA"));
        assertFalse(same("ar-XB", "ar"));
    }

    @Test
    public void scriptsDecideWhenKnown() {
        // zh-TW matches zh-Hant but not zh-CN, and en-US matches en-GB, so countries that share a
        // script do not split a language.
        assertTrue(same("zh-TW", "zh-Hant"));
        assertFalse(same("zh-TW", "zh-CN"));
        assertTrue(same("en-US", "en-GB"));
        assertFalse(same("sr", "sr-ME"));
        assertFalse(same("en", "fr"));
    }

    @Test
    public void withoutScriptTheCountryDecides() {
        // The check is one-sided: a tag with no country matches any country of the same language,
        // but a country-specific tag does not match the bare tag.
        assertTrue(same("tlh", "tlh-AA"));
        assertFalse(same("tlh-AA", "tlh-BB"));
        assertFalse(same("tlh-AA", "tlh"));
    }
}
