/*
 * Holds one app update answer from the server as a serializable bean, and treats two answers as
 * equal exactly when their innerVersion strings match, with a PatchProxy hook able to replace
 * equals at run time.
 */
package com.ke.shadow.app.bean

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.io.Serializable

open class AppUpdateBean : Serializable {
    var content: String? = null
    /**
     * 版本号
     */
    var version: String? = null
    /**
     * 内部版本号
     */
    var innerVersion: String? = null
    /**
     * 下载地址
     */
    var downloadUrl: String? = null
    /**
     * 备胎下载地址
     */
    var backupUrl: String? = null


    /**
     * 扩展信息
     */
    var extraInfo: HashMap<String, Any>? = null

    /**
     * 强制更新
     */
    var isForce: String? = null

    var isShow: String? = null
    var showType: String? = null

    /**
     * 是否为增量更新
     */
    var isIncrease: Int? = 0

    /**
     * 是否缓存
     */
    var isCache: Int? = 1


    var md5: String? = null


    override fun equals(other: Any?): Boolean {
        val redirectParams = arrayOf<Any?>(other)
        val redirectClass = arrayOf<Class<*>>(Any::class.java)
        // PatchProxy gets the argument and its declared type; when a loaded patch supports this
        // call, its result replaces the comparison below.
        val isSupportedResult = PatchProxy.proxy(redirectParams, this, changeQuickRedirect, false, 26044, redirectClass, Boolean::class.javaPrimitiveType)
        if (isSupportedResult.isSupported) {
            return isSupportedResult.result as Boolean
        }
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }

        val bean = other as AppUpdateBean

        // Equal when both innerVersion values are null or equal strings, e.g. "12" vs "12" gives
        // true and null vs "12" gives false; all other fields are ignored.
        return !(if (innerVersion != null) innerVersion != bean.innerVersion else bean.innerVersion != null)
    }

    override fun hashCode(): Int {
        // A constant hash keeps hashCode consistent with equals, since equal beans always share
        // it.
        return 0
    }

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
