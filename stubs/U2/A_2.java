// Stand-in for kotlinx.coroutines.CoroutineScope under its minified name.
package U2;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public interface A_2 extends kotlinx.coroutines.CoroutineScope {
    /** Like kotlinx's CoroutineScope(context): adds a Job when the context has none. */
    static A_2 of(CoroutineContext context) {
        CoroutineContext scoped = context.get(Job.Key) != null ? context : context.plus(JobKt.Job(null));
        return () -> scoped;
    }
}
