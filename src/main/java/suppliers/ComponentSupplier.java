package suppliers;

import android.app.Application;

import app.functions.Supplier;

import di.ApplicationComponent;

/**
 * Kind 3 makes the application component for the application given.
 */
public final class ComponentSupplier implements Supplier {
    public final int kind;
    public final Object argument;

    public ComponentSupplier(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object get() {
        return new ApplicationComponent((Application) argument);
    }
}
