/*
 * Holds one plugin's update entry as a Serializable bean. Identity and hash rest on pluginName
 * alone; the other fields take part in neither.
 * Both overrides first call PatchProxy with the shared changeQuickRedirect and return the proxy's
 * result when it reports support; otherwise they run the body below.
 */
package com.ke.shadow.plugin.bean

import android.text.TextUtils

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import java.io.Serializable

/**
 * @description:插件信息实体，
 */
open class PluginVersionBean : Serializable {
    var pluginName: String? = null //插件名称
    var pluginVersion: Long? = 0L //对应远程版本。
    var md5: String? = null //文件md5值
    var downloadUrl: String? = null //地址
    var status: Int? = 0 // 1加入安装列表/0删除安装列表/-1客户端自己加黑名单
    var dataVersion: Long? = 0L //升级信息版本号
    var isForce: Int? = 0 //1强制更新
    var isShow: Int? = 0 //1显示
    var isRollback: Int? = 0 //1回退到内置版本

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Two beans are equal only when both pluginName values are non-null and match, so a bean with
     * a null name equals nothing but itself; version, md5 and the other fields are ignored.
     */
    override fun equals(other: Any?): Boolean {
        val result = PatchProxy.proxy(
            arrayOf(other), this,
            changeQuickRedirect, false, 26161, arrayOf(Any::class.java), Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        if (other == null) return false
        if (this === other) return true
        if (javaClass != other.javaClass) return false
        val other = other as PluginVersionBean
        return if (other.pluginName != null && pluginName != null)
            TextUtils.equals(pluginName, other.pluginName)
        else false
    }

    /**
     * Returns the hash of pluginName alone, or 0 when it is null, so that beans equal by name share
     * a hash code.
     */
    override fun hashCode(): Int {
        val result = PatchProxy.proxy(
            arrayOfNulls<Any>(0), this, changeQuickRedirect,
            false, 26162, arrayOfNulls<Class<*>>(0), Int::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Int
        }
        return if (pluginName != null) pluginName.hashCode() else 0
    }
}
