/*
 * Starts and stops video preload tasks by delegating to the Tencent preload manager, and wraps its
 * listener so that callers use BKPreloadListener. A single instance holds the Context used for
 * every delegate lookup.
 */
package com.prirevio.player

import android.content.Context

import com.prirevio.player.listener.BKPreloadListener
import com.tencent.rtmp.downloader.ITXVodPreloadListener
import com.tencent.rtmp.downloader.TXVodPreloadManager

/**
 * 视频预加载管理
 */
class BKPreloadManager {

    companion object {
        /**
         * Volatile for double-checked locking; the Context from the first getInstance call is kept
         * and later contexts are ignored.
         */
        @Volatile
        private var instance: BKPreloadManager? = null

        fun inst(context: Context): BKPreloadManager {
            return getInstance(context)
        }

        fun getInstance(context: Context): BKPreloadManager {
            return instance ?: synchronized(this) {
                instance ?: BKPreloadManager(context).also { instance = it }
            }
        }
    }

    /**
     * Passed to TXVodPreloadManager.getInstance on every start and stop.
     */
    private val context: Context

    constructor(context: Context) {
        this.context = context
    }

    /**
     * 启动预加载
     * @param core 播放器内核，最终由此入参决定使用哪个预加载类进行预加载
     * @param preloadSizeMB 预加载大小 Mb
     */
    fun startPreload(
        core: BKPlayerConstants.PlayerCore = BKPlayerConstants.PlayerCore.PLAY_TENCENT,
        url: String?,
        preloadSizeMB: Float,
        listener: BKPreloadListener?
    ): Int {
        // Stays -1 when the chosen core has no preload branch, so that value means no task was
        // started.
        var taskID = -1
        when (core) {
            BKPlayerConstants.PlayerCore.PLAY_TENCENT -> {
                taskID = TXVodPreloadManager.getInstance(context).startPreload(
                    url, preloadSizeMB, -1, object : ITXVodPreloadListener {
                        // Both callbacks forward the task id, url and error data unchanged, and a
                        // null listener drops them.
                        override fun onComplete(taskID: Int, url: String?) {
                            listener?.onComplete(taskID, url)
                        }

                        override fun onError(
                            taskID: Int,
                            url: String?,
                            code: Int,
                            msg: String?
                        ) {
                            listener?.onError(taskID, url, code, msg)
                        }
                    })
            }
            else -> {}
        }
        return taskID
    }

    fun stopPreload(taskID: Int) {
        // Stops the id on every supported core's manager, not only on the one that started it.
        BKPlayerConstants.SUPPORT_PLAYER_CORES.forEach { playerCore ->
            when (playerCore) {
                BKPlayerConstants.PlayerCore.PLAY_TENCENT -> {
                    TXVodPreloadManager.getInstance(context).stopPreload(taskID)
                }
                else -> {}
            }
        }
    }
}
