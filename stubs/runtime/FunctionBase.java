// Stand-in for kotlin.jvm.internal.Lambda under a readable name (a K2.i).
package runtime;

public abstract class FunctionBase extends K2.i {
    public FunctionBase(int arity) {
        super(arity);
    }
}
