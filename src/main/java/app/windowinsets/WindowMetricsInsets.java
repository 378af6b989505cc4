/*
 * Reads the insets of the current window from the WindowManager's current window metrics and wraps
 * them in an InsetsCompat. getCurrentWindowMetrics exists only from Android API 30.
 */
package app.windowinsets;

import kotlin.jvm.internal.Intrinsics;

import viewcompat.InsetsCompat;

import android.content.Context;
import android.view.WindowInsets;
import android.view.WindowManager;

public final class WindowMetricsInsets {
    public static final WindowMetricsInsets INSTANCE = new WindowMetricsInsets();

    public final InsetsCompat currentInsets(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        WindowInsets windowInsets = context.getSystemService(
                WindowManager.class).getCurrentWindowMetrics().getWindowInsets();
        // Throws if the platform returns null insets, so a null never reaches InsetsCompat.
        Intrinsics.checkNotNullExpressionValue(windowInsets, "context.getSystemService…indowMetrics.windowInsets");
        return InsetsCompat.fromPlatform(null, windowInsets);
    }
}
