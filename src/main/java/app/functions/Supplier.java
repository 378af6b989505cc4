/*
 * Zero-argument Object supplier, usable anywhere a Kotlin Function is accepted.
 */
package app.functions;

import kotlin.Function;

public interface Supplier extends Function<Object> {
    Object get();
}
