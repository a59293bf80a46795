/*
 * Lazy that hands out one shared instance per store class: the first read builds the store with
 * its no-argument constructor, calls onCreate and keeps it in the store map, so every screen reading
 * the same class gets the same store. Whoever releases the stores empties the map with clear.
 */
package com.ke.decorate.live.architecture.ktx

import com.ke.decorate.live.architecture.store.BaseStore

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

        @JvmStatic
        fun getStoreMap(): Map<Class<*>, BaseStore> = synchronized(storeMap) { LinkedHashMap(storeMap) }

        @JvmStatic
        fun clear() {
            synchronized(storeMap) { storeMap.clear() }
        }
    }
}
