/*
 * Drives a scope built on e_2.main() with Robolectric's paused main looper, to check the timing
 * and cancellation of delay. A 1000 ms delay must still be pending after 999 ms of looper time and
 * done after one more. Cancelling a pending delay must leave no task scheduled on the looper.
 */
package V2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HandlerDispatcherTest {
    /**
     * Launches at once with the default start; the coroutine's only work is delay(1000).
     */
    private Job launchDelay(CoroutineScope scope) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> DelayKt.delay(1000, c));
    }

    @Test
    public void delayResumesOnTimeAndCancelRemovesTheCallback() {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(e_2.main());
        Job job = launchDelay(scope);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertFalse(job.isCompleted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(job.isCompleted());

        Job cancelled = launchDelay(scope);
        // Running the due tasks starts the second coroutine, which posts its delay, so a next task
        // time exists.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        cancelled.cancel((java.util.concurrent.CancellationException) null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cancelled.isCancelled());
        // Duration.ZERO here means nothing is queued, which shows that cancellation removed the
        // delayed callback.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }
}
