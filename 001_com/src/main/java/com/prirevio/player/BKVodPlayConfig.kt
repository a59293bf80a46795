/*
 * Collects on-demand playback settings with defaults and converts them into a Tencent
 * TXVodPlayConfig for the player. Retry, timeout, header, seek, progress and buffer values are
 * copied directly, and the deprecated cache fields are applied separately.
 */
package com.prirevio.player

import com.cydetec.ljlog.protocol.KeLog
import com.tencent.rtmp.TXVodPlayConfig

/**
 * 点播播放配置
 */
class BKVodPlayConfig {
    /**
     * 连接超时重试次数
     */
    var connectRetryCount = 3

    /**
     * 每次重试间隔 （单位:秒）
     */
    var connectRetryInterval = 3

    /**
     * 超时时间  （单位:秒）
     */
    var timeout = 10

    /**
     * 设置请求视频文件时使用的 http 请求头部。
     *
     * 这里可以填入一些自定义的头部，SDK 会在 HTTP 请求中加入您定义的字段。
     */
    var headers: Map<String, String>? = null

    /**
     * 是否开启VR播放模式: 默认关闭
     */
    var isVrMode = false

    /**
     * 进度回调频率，单位毫秒
     */
    var progressInterval = 0

    /**
     * 点播播放的硬盘缓存目录
     *
     * @Deprecated 此接口已废弃，不推荐使用, 改用[BKPlayerGlobalSetting.setCacheFolderPath]代替
     */
    @Deprecated("此接口已废弃，不推荐使用,改用BKPlayerGlobalSetting#setCacheFolderPath代替")
    var cacheFolderPath: String? = null

    /**
     * 最大的缓存文件个数
     *
     * @Deprecated 此接口已废弃，不推荐使用, 改用[BKPlayerGlobalSetting.setMaxCacheSize]代替
     */
    @Deprecated("此接口已废弃，不推荐使用,改用BKPlayerGlobalSetting#setMaxCacheSize代替")
    var maxCacheItems = 2

    /**
     * 最大预下载大小
     */
    var maxPreloadSize = 0f

    /**
     * 播放器的最大缓存（单位 MB）
     */
    var maxBufferSize = 0f

    /**
     * 是否精准seek，默认为开
     */
    var isEnableAccurateSeek = true

    /**
     * 内部转成tencent的播放配置
     */
    internal fun convertToTXConfig(): TXVodPlayConfig {
        // A fresh TXVodPlayConfig is built on every call.
        val config = TXVodPlayConfig()
        config.setConnectRetryCount(connectRetryCount)
        config.setConnectRetryInterval(connectRetryInterval)
        config.setTimeout(timeout)
        config.setHeaders(headers)
        config.setEnableAccurateSeek(isEnableAccurateSeek)
        config.setProgressInterval(progressInterval)
        config.setMaxBufferSize(maxBufferSize)
        config.setMaxPreloadSize(maxPreloadSize)
        // The deprecated cache settings sit in a try block, so a failure there is logged and the
        // rest of the config is still returned.
        try {
            config.setMaxCacheItems(maxCacheItems)
            // A null path is never passed, because the setter is skipped.
            if (cacheFolderPath != null)
                config.setCacheFolderPath(cacheFolderPath)
        } catch (e: Exception) {
            // The exception is logged through KeLog and printed, then swallowed.
            KeLog.release(e)
            e.printStackTrace()
        }
        return config
    }


}
