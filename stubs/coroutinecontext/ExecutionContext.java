// Stand-in for kotlin.coroutines.CoroutineContext under a readable name (a B2.i).
package coroutinecontext;

public interface ExecutionContext extends B2.i {
}
