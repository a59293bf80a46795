/*
 * Store that routes each action to the reducers subscribed for its type (subscribeAction(type to
 * reducer)) and registers itself with the GlobalDispatcher when it is created.
 */
package com.ke.live.architecture.store

import com.ke.live.architecture.action.Action
import com.ke.live.architecture.arch.GlobalDispatcher

open class RxGlobalStore : BaseStore() {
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

    override fun onCreate() {
        super.onCreate()
        GlobalDispatcher.register(this)
    }
}
