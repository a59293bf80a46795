/*
 * Fans each dispatched action out to every registered store in registration order, so a store only
 * receives actions sent after it has been registered.
 */
package com.ke.decorate.live.architecture.arch

import androidx.annotation.MainThread

import com.ke.decorate.live.architecture.action.Action
import com.ke.decorate.live.architecture.store.BaseStore
import com.ke.decorate.live.architecture.utils.ArchUtil

object GlobalDispatcher : (Action<*, *>) -> Unit {

    private val stores = mutableListOf<BaseStore>()

    @MainThread
    override fun invoke(action: Action<*, *>) {
        ArchUtil.assertNotMainThread()
        stores.forEach { it(action) }
    }

    internal fun register(store: BaseStore) {
        // There is no duplicate check, so registering a store twice delivers each action to it
        // twice.
        stores.add(store)
    }

}
