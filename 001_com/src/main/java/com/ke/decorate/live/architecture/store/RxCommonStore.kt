/*
 * Store that routes each action to the reducers subscribed for its type: subscribeAction(type to
 * reducer) adds one, an action of another type is ignored, and onRelease drops them all.
 */
package com.ke.decorate.live.architecture.store

import com.ke.decorate.live.architecture.action.Action

open class RxCommonStore : BaseStore() {
    private val reducers = mutableMapOf<Int, MutableList<(Action<*, *>) -> Unit>>()

    fun subscribeAction(pair: Pair<Int, (Action<*, *>) -> Unit>) {
        synchronized(reducers) {
            reducers.getOrPut(pair.first) { mutableListOf() }.add(pair.second)
        }
    }

    override fun invoke(action: Action<*, *>) {
        val targets = synchronized(reducers) { reducers[action.type]?.toList() } ?: return
        targets.forEach { it(action) }
    }

    override fun onRelease() {
        synchronized(reducers) { reducers.clear() }
    }
}
