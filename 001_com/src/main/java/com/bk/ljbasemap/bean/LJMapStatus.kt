/*
 * Wraps an optional Baidu MapStatus and reads its zoom. getZoom first asks PatchProxy for a result
 * under its own id and returns that result when it is supported.
 */
package com.bk.ljbasemap.bean

import com.baidu.mapapi.map.MapStatus
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

class LJMapStatus(var mMapStatus: MapStatus?) {

    companion object {
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }

    fun getZoom(): Float? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 3398,
            arrayOf<Class<*>>(), Float::class.javaObjectType)
        if (result.isSupported) {
            return result.result as Float?
        }
        // Null when no MapStatus is held.
        return mMapStatus?.zoom
    }
}
