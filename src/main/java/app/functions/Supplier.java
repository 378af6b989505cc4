package app.functions;

import functionbase.FunctionMarker;

/**
 * Zero-argument function returning an untyped Object, which callers cast.
 */
public interface Supplier extends FunctionMarker {
    Object get();
}
