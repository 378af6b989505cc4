// Stand-in for kotlin.Lazy under a readable name.
package lazyvalues;

public interface LazyValue extends kotlin.Lazy<Object> {
}
