// Stand-in for kotlin's suspend-lambda calling convention, for the minified function interfaces.
package J2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Calls a Java suspend lambda (e.g. DocumentQuery) from Kotlin; its value (unboxed from x2.f_2) as a success. */
suspend fun l_2.run(): Result<Any?> {
    val value = suspendCoroutineUninterceptedOrReturn<Any?> { m(B2.d_2.of(it)) }
    return Result.success(if (value is x2.f_2) value.a else value)
}

/** For a Kotlin class implementing l_2/p_2/q_2: runs [block] with the continuation it was handed. */
@Suppress("UNCHECKED_CAST")
fun suspending(continuation: Any?, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
