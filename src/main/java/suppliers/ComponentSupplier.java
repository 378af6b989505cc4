/*
 * Each get() builds a new ApplicationComponent from the argument, which must be an Application or
 * the cast throws.
 */
package suppliers;

import android.app.Application;

import app.functions.Supplier;

import di.ApplicationComponent;

/**
 * Kind 3 makes the application component for the application given.
 */
public final class ComponentSupplier implements Supplier {
    public final Object argument;

    public ComponentSupplier(int kind, Object argument) {
        this.argument = argument;
    }

    @Override
    public final Object get() {
        return new ApplicationComponent((Application) argument);
    }
}
