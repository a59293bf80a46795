/*
 * Callbacks reporting plugin update status: download and install results with the plugin as JSON,
 * download progress, a silent-update notice and the plugins needing update.
 */
package com.cydetec.pluginupdatelib

import com.ke.shadow.plugin.bean.PluginVersionBean

interface IUpdateStatusListener {
    /**
     * 插件下载结束
     */
    fun downloadFinish(isSuccess: Boolean, pluginBeanJson: String?)

    /**
     * 下载进度
     */
    fun downloadProgress(progress: Int)

    /**
     * 安装结束状态
     */
    fun installFinish(isSuccess: Boolean, pluginBeanJson: String?)

    /**
     * 有插件需要静默更新
     */
     fun silentUpdate()

    /**
     * 回传需要更新的插件
     */
    fun updatePlugins(updateResponses: List<PluginVersionBean>?)

}
