/*
 * Action that, on execute, hands itself to the dispatcher at once and returns itself; token and
 * deDuper stay null and pageNum stays 1.
 */
package com.ke.flux.live.architecture.action

class InstantAction<M>(type: Int, metadata: M?, dispatcher: ((Action<*, *>)->Unit)?):
    Action<M, M>(type = type, metadata = metadata, dispatcher = dispatcher) {

    override fun execute(): Action<M, M> {
        dispatcher?.invoke(this)
        return this
    }
}
