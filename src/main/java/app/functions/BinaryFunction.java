package app.functions;

import functionbase.FunctionMarker;

/**
 * Two-argument function over untyped Objects, which implementations cast.
 */
public interface BinaryFunction extends FunctionMarker {
    Object apply(Object t, Object u);
}
