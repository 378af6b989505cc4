// Stand-in for kotlin.jvm.internal.Lambda under its minified name.
package K2;

import kotlin.jvm.internal.Lambda;

public abstract class i extends Lambda<Object> {
    public i(int arity) {
        super(arity);
    }
}
