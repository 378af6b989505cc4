/*
 * Posts InitializedState through runIntent, the wrapper every screen intent uses to reach its
 * Syntax receiver.
 */
package app.load

import app.sync.runIntent

/** The container's onCreate: tells the screen the view model is new (it then restores the settings). */
class LoadStartEmitter(arity: Int, completion: Any?) : J2.p_2 {
    override fun l(a: Any?, b: Any?): Any? = runIntent(a, b) { postSideEffect(InitializedState.INSTANCE) }
}
