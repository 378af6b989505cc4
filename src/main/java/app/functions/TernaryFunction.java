package app.functions;

import functionbase.FunctionMarker;

/**
 * Three-argument function over untyped Objects, which implementations cast.
 */
public interface TernaryFunction extends FunctionMarker {
    Object apply(Object t, Object u, Object v);
}
