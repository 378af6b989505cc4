/*
 * Three-argument Object function, usable anywhere a Kotlin Function is accepted.
 */
package app.functions;

import kotlin.Function;

public interface TernaryFunction extends Function<Object> {
    Object apply(Object t, Object u, Object v);
}
