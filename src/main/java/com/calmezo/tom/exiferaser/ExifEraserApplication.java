/*
 * Sets up the app: a ComponentCache built over a ComponentSupplier serves the dependency
 * component, and onCreate creates that component once and then registers activity lifecycle
 * callbacks that carry a fresh ColorOptions. component() hands the same cache to callers through
 * ComponentHolder.
 */
package com.calmezo.tom.exiferaser;

import android.app.Application;

import colors.ColorAttributes;
import colors.ColorLifecycleCallbacks;
import colors.ColorOptions;

import componentcache.ComponentCache;

import components.ComponentHolder;

import di.ApplicationComponent;

import suppliers.ComponentSupplier;

public final class ExifEraserApplication extends Application implements ComponentHolder {
    public boolean initialized = false;

    public final void initializeDependencies() {
        // The flag stops the component from being created a second time, but super.onCreate()
        // below still runs on every call.
        if (!initialized) {
            initialized = true;
            // Creates the application component on first use
            ((ApplicationComponent) appComponent.getComponent()).getClass();
        }
        super.onCreate();
    }

    @Override
    public final Object component() {
        return appComponent.getComponent();
    }

    public final ComponentCache appComponent = new ComponentCache(new ComponentSupplier(3, this));

    @Override
    public final void onCreate() {
        // This must run first, because it is the only place that calls Application's own onCreate
        // through super.
        initializeDependencies();
        int[] overlayAttributes = ColorAttributes.THEME_OVERLAY;
        ColorOptions colorOptions = new ColorOptions();
        registerActivityLifecycleCallbacks(new ColorLifecycleCallbacks(colorOptions));
    }
}
