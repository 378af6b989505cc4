// Stand-in for Orbit's intent syntax, for ImagesViewModel: the state, reduce and postSideEffect.
package mvi

import app.load.ImagesEvent
import app.load.ImagesState

class Syntax(@JvmField val container: z3.c_2<ImagesState, ImagesEvent>) {
    val state: ImagesState get() = container.state

    fun reduce(reducer: (ImagesState) -> ImagesState) = container.reduce { reducer(it.a as ImagesState) }

    fun postSideEffect(event: ImagesEvent) = container.postSideEffect(event)
}
