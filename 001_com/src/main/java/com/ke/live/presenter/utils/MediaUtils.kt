/*
 * Reads one frame from a video at a URL and returns it as a bitmap. It returns null when the
 * retriever rejects the source.
 */
package com.ke.live.presenter.utils

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import com.cydetec.ljlog.protocol.KeLog
import java.io.IOException
import kotlin.jvm.JvmStatic

/**
 * 媒体相关工具
 */
object MediaUtils {
    /**
     * 获取网络视频的一帧画面
     */
    @JvmStatic
    @Throws(IOException::class)
    fun getNetVideoBitmap(videoUrl: String?): Bitmap? {
        var bitmap: Bitmap? = null
        val retriever = MediaMetadataRetriever()
        try {
            // An empty map sends no extra request headers.
            retriever.setDataSource(videoUrl, mutableMapOf())
            bitmap = retriever.frameAtTime
        } catch (e: IllegalArgumentException) {
            KeLog.release(e)
            e.printStackTrace()
        } finally {
            // The retriever is released on success and on failure.
            retriever.release()
        }
        return bitmap
    }
}
