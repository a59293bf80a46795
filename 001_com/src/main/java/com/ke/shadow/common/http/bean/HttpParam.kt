/*
 * Carries the common request parameters (user, city, organisation, versions and free-form custom
 * maps) as a serializable, open bean whose subclasses may override every property.
 */
package com.ke.shadow.common.http.bean

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.io.Serializable

open class HttpParam : Serializable {
    /**
     * 用于 Debug 标识
     */
    open var isDebug: Boolean = false
    /**
     * 是否可用
     */
    open var isAvailable = true
    open var userId: String? = null
    open var cityId: String? = null
    open var regionCode: String? = null
    open var orgCode: String? = null
    open var positionCode: String? = null
    open var companyCode: String? = null

    open var sdkVersion: Long = 0
    open var version: Long = 0

    /**
     * The setter first offers the new map to PatchProxy; if a loaded patch supports the call, the
     * assignment is skipped and the old map stays.
     */
    open var custom: HashMap<String, String> = HashMap()
        set(value) {
            val redirectParams = arrayOf<Any?>(value)
            val redirectClass = arrayOf<Class<*>>(HashMap::class.java)
            val isSupportedResult = PatchProxy.proxy(redirectParams, this, changeQuickRedirect, false, 26078, redirectClass, Void.TYPE)
            if (isSupportedResult.isSupported) {
                return
            }
            field = value
        }


    /**
     * Same patch hook as custom: a supported patch call leaves the list unchanged; otherwise the
     * new list replaces the old one, which starts as an empty list and is never null.
     */
    open var list: List<HashMap<String, String>> = emptyList()
        set(value) {
            val redirectParams = arrayOf<Any?>(value)
            val redirectClass = arrayOf<Class<*>>(List::class.java)
            val isSupportedResult = PatchProxy.proxy(redirectParams, this, changeQuickRedirect, false, 26079, redirectClass, Void.TYPE)
            if (isSupportedResult.isSupported) {
                return
            }
            field = value
        }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
