/*
 * Checks Selector and ResumableCallback. Two clauses are registered, one for each of two
 * CompletableDeferred values, and doSelect runs inside runBlocking with a callback that holds the
 * blocking coroutine's continuation. One test completes a deferred before selecting, so the ready
 * clause is taken without suspending. The other completes it later from a launched coroutine, so
 * the callback must resume the select.
 */
package suspension;

import static org.junit.Assert.assertEquals;

import coroutines.ResumeTarget;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import org.junit.Test;

public class SelectorTest {
    /**
     * Created with a null parent, so each deferred completes only through complete.
     */
    private final CompletableDeferred<Object> first = CompletableDeferredKt.CompletableDeferred(null);
    private final CompletableDeferred<Object> second = CompletableDeferredKt.CompletableDeferred(null);
    /**
     * Kept in a field so a test can inspect the callback after the select has returned.
     */
    private ResumableCallback callback;

    private Object select(Function2<CoroutineScope, Object, Object> beforeSelect) throws InterruptedException {
        Selector selector = new Selector();
        selector.register(first.getOnAwait(), (value, c) -> "first " + value);
        selector.register(second.getOnAwait(), (value, c) -> "second " + value);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> {
            // beforeSelect runs inside the blocking scope before the select starts, so a test can
            // launch a coroutine there or do nothing.
            beforeSelect.invoke(scope, c);
            callback = new ResumableCallback(selector, ResumeTarget.of(c));
            return selector.doSelect(callback);
        });
    }

    @Test
    public void picksTheReadyClause() throws Exception {
        second.complete("done");
        // Only the second clause is ready, and the result is that clause's handler applied to
        // "done".
        assertEquals("second done", select((scope, c) -> null));
    }

    @Test
    public void callbackResumesTheSelectAfterItSuspended() throws Exception {
        // The launched coroutine runs only once the select has suspended on both clauses.
        Object result = select((scope, c) -> BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (s, c2) -> first.complete("later") ? Unit.INSTANCE : Unit.INSTANCE));
        assertEquals("first later", result);
        // The callback's label is expected to read 1 once it has resumed the suspended select.
        assertEquals(1, callback.label);
    }
}
