// Stand-in for kotlinx's SelectImplementation: the registered clauses run through kotlinx's select, resumed via the callback.
package suspension

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.selects.SelectBuilder
import kotlinx.coroutines.selects.SelectClause1
import kotlinx.coroutines.selects.select

class Selector {
    private val clauses = ArrayList<SelectBuilder<Any?>.() -> Unit>()

    /** Registers a clause with a value, e.g. Deferred.onAwait or ReceiveChannel.onReceive. */
    fun <Q> register(clause: SelectClause1<Q>, block: suspend (Q) -> Any?) {
        clauses.add { clause(block) }
    }

    fun doSelect(callback: ResumableCallback): Any? {
        if (callback.label and Int.MIN_VALUE != 0) {
            callback.label -= Int.MIN_VALUE
            i2.d_2.E(callback.value)
            return callback.value
        }
        callback.delegate = this
        callback.label = 1
        return suspend { select { clauses.forEach { it() } } }.startCoroutineUninterceptedOrReturn(callback)
    }
}
