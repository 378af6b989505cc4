// Stand-in for kotlinx-coroutines-android's Handler dispatcher (minified): runs on Handler e, with kotlinx Delay.
@file:OptIn(InternalCoroutinesApi::class)

package V2

import android.os.Handler
import android.os.Looper
import app.nav.HandlerRemover
import app.nav.NavigationTask
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.NonDisposableHandle
import kotlinx.coroutines.cancel

/**
 * No immediate variant here, unlike kotlinx's Handler dispatcher, whose immediate form runs a
 * block at once when already on the handler's thread.
 */
class e_2(@JvmField val e: Handler) : CoroutineDispatcher(), Delay {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        if (!e.post(block)) reject(context, block)
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val block = L.a_2 { with(continuation) { resumeUndispatched(Unit) } }
        if (e.postDelayed(block, timeMillis.coerceIn(0, MAX_DELAY))) {
            @Suppress("UNCHECKED_CAST")
            continuation.invokeOnCancellation(NavigationTask(this, 0, block) as (Throwable?) -> Unit)
        } else {
            reject(continuation.context, block)
        }
    }

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
        val task = L.a_2(block)
        if (e.postDelayed(task, timeMillis.coerceIn(0, MAX_DELAY))) return HandlerRemover(this, task)
        reject(context, task)
        return NonDisposableHandle
    }

    // The looper has quit: cancel the work and run it elsewhere so it can finish.
    private fun reject(context: CoroutineContext, block: Runnable) {
        context.cancel(java.util.concurrent.CancellationException("The task was rejected, the handler underlying the dispatcher '$this' was closed"))
        Dispatchers.IO.dispatch(context, block)
    }

    companion object {
        private const val MAX_DELAY = Long.MAX_VALUE / 2
        private var main: e_2? = null

        /** The dispatcher of the main looper (made again when the main looper changes, as between host runs). */
        @JvmStatic
        @Synchronized
        fun main(): e_2 {
            val looper = Looper.getMainLooper()
            return main?.takeIf { it.e.looper == looper } ?: e_2(Handler(looper)).also { main = it }
        }
    }
}
