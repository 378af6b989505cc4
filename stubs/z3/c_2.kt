// Stand-in for Orbit's container: state in a StateFlow saved in the handle, side effects each delivered once, intents.
package z3

import androidx.lifecycle.SavedStateHandle
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class c_2<S : Any, E : Any>(
    private val scope: CoroutineScope,
    initialState: S,
    private val handle: SavedStateHandle?,
    onCreate: J2.p_2?
) : u3.a_2 {
    private val flow = MutableStateFlow(handle?.get(KEY) as S? ?: initialState)
    private val effects = Channel<E>(Channel.UNLIMITED)

    val stateFlow: StateFlow<S> get() = flow
    val sideEffectFlow: Flow<E> = effects.receiveAsFlow()
    val state: S get() = flow.value

    /**
     * onCreate runs here as soon as the container is built, while Orbit runs it lazily on first
     * use of the state, the side effects or an intent.
     */
    init {
        if (onCreate != null) intent(onCreate)
    }

    /** Runs the intent (a suspend function of an mvi.Syntax) in the host's scope. */
    fun intent(block: J2.p_2): Job = scope.launch {
        val syntax = mvi.Syntax(this@c_2 as c_2<app.load.ImagesState, app.load.ImagesEvent>)
        suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(syntax, it) }
    }

    fun reduce(reducer: (y3.e_2) -> Any?) {
        flow.update { reducer(y3.e_2(it)) as S }
        handle?.set(KEY, flow.value)
    }

    fun postSideEffect(effect: E) {
        effects.trySend(effect)
    }

    private companion object {
        const val KEY = "state"
    }
}
