// Stand-in for Material's DynamicColors attributes: the theme attribute naming the color theme overlay.
package colors;

public final class ColorAttributes {
    public static final int[] THEME_OVERLAY = {com.calmezo.tom.exiferaser.R.attr.colorThemeOverlay};
}
