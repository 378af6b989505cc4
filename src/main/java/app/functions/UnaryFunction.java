package app.functions;

import functionbase.FunctionMarker;

/**
 * One-argument function over untyped Objects, which implementations cast.
 */
public interface UnaryFunction extends FunctionMarker {
    Object apply(Object t);
}
