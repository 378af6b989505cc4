package app.imageloader;

import app.functions.Supplier;

import client.Client;

/**
 * Returns a new Client on every call, never a shared one.
 */
public final class DefaultFactory implements Supplier {
    /**
     * Creates a new client.
     *
     * @return the new client
     */
    @Override
    public final Object get() {
        return new Client();
    }
}
