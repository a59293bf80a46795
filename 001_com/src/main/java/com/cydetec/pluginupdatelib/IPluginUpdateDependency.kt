/*
 * Mutable settings for plugin updating: a silent-install flag, the Application, a default string
 * map and DigParams.
 */
package com.cydetec.pluginupdatelib

import android.app.Application
import com.cydetec.common.dig.DigParams

interface IPluginUpdateDependency {
    /**
     * 是否静默安装
     */
    var isSilenceSetup: Boolean

    var application: Application?

    var digDefaultMap: Map<String, String>?

    /**
     * 监听信息
     */
    var digParam: DigParams?


}
