/*
 * Keeps two independent registries, main and sub, each mapping an integer message type to a
 * CommonDataCallback that produces a reply Message. Callers register either a custom callback or a
 * map of fixed values, whose generated callbacks read the matching value map at request time. A
 * lookup by msg.what runs the registered callback.
 */
package com.prirevio.process.provider

import android.os.Message
import com.prirevio.process.callback.CommonDataCallback
import com.prirevio.process.utils.MessageUtils

object ProcessDataProvider {

    /**
     * Created on first access; registering again for the same type replaces the earlier callback.
     */
    private val mainProviderMap: MutableMap<Int, CommonDataCallback> by lazy {
        mutableMapOf<Int, CommonDataCallback>()
    }
    /**
     * Fixed values live apart from their callbacks, so registering {5 to "a"} then {5 to "b"}
     * makes type 5 answer "b"; unregistering a type leaves its value here.
     */
    private val mainValueMap: MutableMap<Int, Any?> by lazy {
        mutableMapOf<Int, Any?>()
    }
    private val subProviderMap: MutableMap<Int, CommonDataCallback> by lazy {
        mutableMapOf<Int, CommonDataCallback>()
    }
    private val subValueMap: MutableMap<Int, Any?> by lazy {
        mutableMapOf<Int, Any?>()
    }

    /**
     * register a main data provider for the given type
     */
    fun registerMainDataProvider(type: Int, callback: CommonDataCallback) {
        mainProviderMap[type] = callback
    }

    /**
     * register fixed main values; each key gets a provider that fills a message with its stored value
     */
    fun registerMainDataProvider(map: Map<Int, Any?>) {
        mainValueMap.putAll(map)
        map.entries.forEach {
            val key = it.key
            val value = it.value
            mainProviderMap[key] = object : CommonDataCallback {
                override fun getData(msg: Message): Message {
                    // Ignores the incoming message and reads the value at call time, not when it
                    // was registered.
                    return MessageUtils.fillMsg(key, mainValueMap[key])
                }
            }
        }
    }

    fun unregisterMainDataProvider(type: Int) {
        mainProviderMap.remove(type)
    }

    /**
     * get data from the main data provider registered for msg.what, or an empty message
     */
    fun getMainDataFromProvider(msg: Message): Message {
        // A type with no provider yields an empty Message.obtain() rather than null.
        return mainProviderMap[msg.what]?.getData(msg) ?: Message.obtain()
    }

    /**
     * register a sub data provider for the given type
     */
    fun registerSubDataProvider(type: Int, callback: CommonDataCallback) {
        subProviderMap[type] = callback
    }

    /**
     * register fixed sub values; each key gets a provider that fills a message with its stored value
     */
    fun registerSubDataProvider(map: Map<Int, Any?>) {
        subValueMap.putAll(map)
        map.entries.forEach {
            val key = it.key
            val value = it.value
            subProviderMap[key] = object : CommonDataCallback {
                override fun getData(msg: Message): Message {
                    // Reads subValueMap, so main and sub values stored under the same key never
                    // mix.
                    return MessageUtils.fillMsg(key, subValueMap[key])
                }
            }
        }
    }

    fun unregisterSubDataProvider(type: Int) {
        subProviderMap.remove(type)
    }

    /**
     * get data from the sub data provider registered for msg.what, or an empty message
     */
    fun getSubDataFromProvider(msg: Message): Message {
        return subProviderMap[msg.what]?.getData(msg) ?: Message.obtain()
    }
}
