// Stand-in for kotlinx.coroutines.Dispatchers under a readable name.
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherPool {
    public static final CoroutineDispatcher IO = Dispatchers.getIO();
}
