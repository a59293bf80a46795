/*
 * Lazy that hands out one shared instance per store class: the first read builds the store with its
 * no-argument constructor and calls onCreate, so every screen reading that class gets the same store.
 */
package com.ke.live.architecture.ktx

import com.ke.live.architecture.store.BaseStore

class StoreCreateLazy<T : BaseStore>(private val clazz: Class<T>) : Lazy<T> {
    override val value: T
        get() = synchronized(storeMap) {
            @Suppress("UNCHECKED_CAST")
            storeMap[clazz] as T? ?: clazz.newInstance().also {
                storeMap[clazz] = it
                it.onCreate()
            }
        }

    override fun isInitialized(): Boolean = synchronized(storeMap) { storeMap.containsKey(clazz) }

    companion object {
        private val storeMap = LinkedHashMap<Class<*>, BaseStore>()
    }
}
