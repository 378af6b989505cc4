// Stand-in for the kotlin.Function marker interface under a readable name.
package functionbase;

public interface FunctionMarker extends kotlin.Function<Object> {
}
