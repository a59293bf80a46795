/*
 * Shared registry of named BusLiveData channels. instance returns one core for the whole process.
 * getChannel returns the channel for a key and creates and stores it on the first request, so
 * every caller using the same key shares one BusLiveData. Each method first asks PatchProxy and
 * returns its result instead when the proxy reports support.
 */
package com.ke.libsupport.tools.bus.core

import androidx.lifecycle.BusLiveData
import com.meituan.robust.PatchProxy
import java.util.LinkedHashMap

class LiveDataBusCore {
    /**
     * 存储基类[BusLiveData]的Map集合
     */
    internal val mBusMap: MutableMap<String, BusLiveData<*>> by lazy {
        // LinkedHashMap keeps channels in the order they were first requested, and the lazy
        // delegate creates it only on first access.
        LinkedHashMap<String, BusLiveData<*>>()
    }

    fun <T : Any?> getChannel(key: String): BusLiveData<T> {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(key),
            this,
            changeQuickRedirect,
            false,
            16158,
            arrayOf<Class<*>>(String::class.java),
            BusLiveData::class.java
        )
        if (result.isSupported) {
            return result.result as BusLiveData<T>
        }
        val map: MutableMap<String, BusLiveData<*>> = mBusMap
        var busLiveData = map[key]
        // The first call for key "a" creates and stores the channel. Later calls for "a" get that
        // same object whatever T they ask for, because the final cast is unchecked.
        if (busLiveData == null) {
            busLiveData = BusLiveData<T>(key)
            map[key] = busLiveData
        }
        return busLiveData as BusLiveData<T>
    }

    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
        /**
         * This core is created eagerly, and instance hands it out unless PatchProxy supplies
         * another.
         */
        private val defaultBus = LiveDataBusCore()
        @JvmStatic
        val instance: LiveDataBusCore
            get() {
            val result = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                16160,
                arrayOfNulls<Class<*>>(0),
                LiveDataBusCore::class.java
            )
            if (result.isSupported) {
                return result.result as LiveDataBusCore
            }
            return defaultBus
        }
    }
}
