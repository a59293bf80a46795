/*
 * Default, open implementation of IPluginUpdateDependency that subclasses can override.
 */
package com.cydetec.pluginupdatelib

import android.app.Application
import com.ke.shadow.common.SDKUtils
import com.cydetec.common.dig.DigParams
import com.meituan.robust.ChangeQuickRedirect

open class LJPluginUpdateDependency : IPluginUpdateDependency {
    companion object {
        @kotlin.jvm.JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override var digDefaultMap: Map<String, String>?=null

    override var digParam: DigParams?=null

    /**
     * Filled from SDKUtils.getApplication1() when the object is built, so it holds that call's
     * result at construction time.
     */
    override var application: Application? = SDKUtils.getApplication1()

    // 默认静默安装
    override var isSilenceSetup: Boolean = true

}
