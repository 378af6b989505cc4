/*
 * Checks that suspendRunCatching and runCatchingIn both turn an ordinary exception from the block
 * into a failure Result. Both must still let a CancellationException escape when the given context
 * holds an already cancelled Job.
 */
package app.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.CancellationException;
import kotlin.Result;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Test;
import util.RunCatchingInKt;

public class RunCatchingTest {
    private static final IllegalStateException BOOM = new IllegalStateException("boom");
    /**
     * Seen from Java, the suspend block is a function of its continuation; it throws before ever
     * suspending.
     */
    private static final Function1<Object, Object> THROWS = c -> { throw BOOM; };

    private static Object plain(CoroutineContext context) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> new Object[] {SuspendRunCatchingKt.suspendRunCatching(context, THROWS, c)});
    }

    private static Object flattening(CoroutineContext context) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> new Object[] {RunCatchingInKt.runCatchingIn(context, THROWS, c)});
    }

    // A suspend fun returning Result hands Java the unboxed value (boxed here so runBlocking passes it on).
    private static Throwable failureOf(Object boxed) {
        Object inner = ((Object[]) boxed)[0];
        // Returns null for a success, so assertEquals against BOOM fails in that case too.
        return inner instanceof Result.Failure ? ((Result.Failure) inner).exception : null;
    }

    @Test
    public void failuresAreCapturedButCancellationIsRethrown() throws Exception {
        assertEquals(BOOM, failureOf(plain(EmptyCoroutineContext.INSTANCE)));
        assertEquals(BOOM, failureOf(flattening(EmptyCoroutineContext.INSTANCE)));
        // Cancelled before use, so the context passed to either helper is cancelled from the
        // start.
        Job cancelled = JobKt.Job(null);
        cancelled.cancel((CancellationException) null);
        // Pass 0 uses suspendRunCatching and pass 1 runCatchingIn; each must throw
        // CancellationException, and any returned value fails the test.
        for (int flatten = 0; flatten < 2; flatten++) {
            try {
                Object result = flatten == 0 ? plain(cancelled) : flattening(cancelled);
                fail("returned " + result);
            } catch (CancellationException expected) {
            }
        }
    }
}
