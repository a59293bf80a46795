/*
 * Describes one map app entry: which MAPNAME it is, the name shown, its package name and the uri
 * used to launch it. Each setter first asks PatchProxy, through the shared changeQuickRedirect and
 * its own id, whether a dispatch is supported. If it is, the call is handed to accessDispatchVoid
 * and the backing field keeps its old value. Otherwise the new value is stored.
 */
package com.bk.ljbasemap.bean

import com.meituan.robust.PatchProxy
import java.io.Serializable

class MapInfo(
    mapName: MAPNAME,
    showName: String,
    packageName: String,
    uri: String
): Serializable {
    companion object {
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }

    /**
     * 取值于MAPNAME
     */
    var mapName = mapName
        set(value) {
            // The constructor values go straight into the backing fields, so this check runs only
            // on later assignments.
            if (PatchProxy.isSupport(arrayOf<Any>(value), this, changeQuickRedirect, false, 3401, arrayOf<Class<*>>(MAPNAME::class.java), Void.TYPE)) {
                PatchProxy.accessDispatchVoid(arrayOf<Any>(value), this, changeQuickRedirect, false, 3401, arrayOf<Class<*>>(MAPNAME::class.java), Void.TYPE)
            } else {
                field = value
            }
        }

    /**
     * 地图的展示名称
     */
    var showName = showName
        set(value) {
            // Same pattern as mapName: when the dispatch is supported, showName keeps its previous
            // value.
            if (PatchProxy.isSupport(arrayOf<Any>(value), this, changeQuickRedirect, false, 3402, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
                PatchProxy.accessDispatchVoid(arrayOf<Any>(value), this, changeQuickRedirect, false, 3402, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            } else {
                field = value
            }
        }

    /**
     * 包名
     */
    var packageName = packageName
        set(value) {
            if (PatchProxy.isSupport(arrayOf<Any>(value), this, changeQuickRedirect, false, 3403, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
                PatchProxy.accessDispatchVoid(arrayOf<Any>(value), this, changeQuickRedirect, false, 3403, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            } else {
                field = value
            }
        }

    /**
     * 地图的启动uri
     */
    var uri = uri
        set(value) {
            if (PatchProxy.isSupport(arrayOf<Any>(value), this, changeQuickRedirect, false, 3404, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
                PatchProxy.accessDispatchVoid(arrayOf<Any>(value), this, changeQuickRedirect, false, 3404, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            } else {
                field = value
            }
        }
}
