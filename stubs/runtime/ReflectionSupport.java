// Stand-in for kotlin.jvm.internal.Reflection's factory under a readable name.
package runtime;

import kotlin.jvm.internal.ReflectionFactory;

public final class ReflectionSupport {
    public static final ReflectionFactory FACTORY = new ReflectionFactory();
}
