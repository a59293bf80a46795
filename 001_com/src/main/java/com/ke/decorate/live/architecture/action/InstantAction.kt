/*
 * Action whose execute passes itself to the dispatcher, if one is set, then returns itself; result
 * type equals metadata type.
 */
package com.ke.decorate.live.architecture.action

class InstantAction<M>(type: Int,
                       metadata: M?,
                       dispatcher: ((Action<*, *>) -> Unit)?)
    : Action<M, M>(type = type, metadata = metadata, dispatcher = dispatcher) {
    override fun execute(): Action<M, M> {
        dispatcher?.invoke(this)
        return this
    }
}
