// Stand-in for Material's DynamicColors callbacks: applies the theme's color overlay before each activity is created.
package colors;

import android.app.Activity;
import android.app.Application;
import android.content.res.TypedArray;
import android.os.Bundle;

public final class ColorLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private final ColorOptions options;

    public ColorLifecycleCallbacks(ColorOptions options) {
        this.options = options;
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        if (!options.allows(activity)) return;
        TypedArray a = activity.getTheme().obtainStyledAttributes(ColorAttributes.THEME_OVERLAY);
        int overlay = a.getResourceId(0, 0);
        a.recycle();
        // No applied callback runs afterwards, unlike Material's DynamicColors.
        if (overlay != 0) activity.getTheme().applyStyle(overlay, true);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
