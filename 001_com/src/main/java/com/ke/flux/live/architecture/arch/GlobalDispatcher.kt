/*
 * Singleton fan-out that passes each invoked action to every registered store in registration
 * order, after asserting the caller is off the main thread.
 */
package com.ke.flux.live.architecture.arch

import androidx.annotation.MainThread
import com.ke.flux.live.architecture.action.Action
import com.ke.flux.live.architecture.store.BaseStore
import com.ke.flux.live.architecture.utils.ArchUtil

// action 需要在子线程发布
object GlobalDispatcher: Dispatcher {
    private val stores = java.util.concurrent.CopyOnWriteArrayList<BaseStore>()

    @MainThread
    override operator fun invoke(action: Action<*, *>) {
        ArchUtil.assertNotMainThread()
        stores.forEach { it.invoke(action) }
    }

    /**
     * Registering a store twice makes it receive each action twice, and unregister removes only
     * one entry.
     */
    internal fun register(store: BaseStore) { stores.add(store) }
    internal fun unregister(store: BaseStore) { stores.remove(store) }
}
