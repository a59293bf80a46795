/*
 * Acts as a callable dispatcher that fans each action out to every registered store.
 */
package com.ke.live.architecture.arch

import androidx.annotation.MainThread
import com.ke.live.architecture.action.Action
import com.ke.live.architecture.store.BaseStore
import com.ke.live.architecture.utils.ArchUtil

object GlobalDispatcher : (Action<*, *>) -> Unit {
    private val stores = mutableListOf<BaseStore>()

    @MainThread
    override fun invoke(action: Action<*, *>) {
        ArchUtil.assertNotMainThread()
        // Stores receive the action in registration order, and a store registered twice receives
        // it twice.
        stores.forEach { it.invoke(action) }
    }

    internal fun register(store: BaseStore) {
        this.stores.add(store)
    }
}
