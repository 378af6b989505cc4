package app.windowinsets;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

/**
 * Static wrappers around the platform window-insets constructors and setters, so callers use these
 * APIs through one class.
 */
public abstract class InsetsApi {
    public static void noop() {
    }

    public static WindowInsetsAnimation.Bounds newBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimation newWindowInsetsAnimation(
            int typeMask,
            Interpolator interpolator,
            long durationMillis
    ) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void setBuilderInsets(
            WindowInsets.Builder builder,
            int typeMask,
            Insets insets
    ) {
        // setInsets applies the same insets to every inset type whose bit is set in typeMask.
        builder.setInsets(typeMask, insets);
    }

    public static void clearSystemBarsAppearance(WindowInsetsController windowInsetsController) {
        // The second argument is the mask, and only appearance bits set in the mask are updated, so
        // the light bar bits are masked and set to 0.
        windowInsetsController.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                        | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
        );
    }
}
