// Stand-in for kotlin's suspend-lambda calling convention, for the minified function interfaces.
package J2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Invokes a Java suspend lambda (an [l_2] that takes its continuation, e.g. DocumentQuery) from
 * Kotlin; its value, opened from an x2.f_2 box, comes back as a success. A throw propagates.
 */
suspend fun l_2.run(): Result<Any?> {
    val value = suspendCoroutineUninterceptedOrReturn<Any?> { m(B2.d_2.of(it)) }
    return Result.success(if (value is x2.f_2) value.a else value)
}

/**
 * For a Kotlin class that implements l_2/p_2/q_2 as a suspend lambda: runs [block] with the
 * continuation the class was handed (its last argument); returns its value or COROUTINE_SUSPENDED.
 */
@Suppress("UNCHECKED_CAST")
fun suspending(continuation: Any?, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
