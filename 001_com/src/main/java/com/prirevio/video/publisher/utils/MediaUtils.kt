package com.prirevio.video.publisher.utils

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import com.cydetec.common.utils.threadpool.LJThreadPool

/**
 * Fills each of [thumbList] with the video frame at the time of the same index of [timeList] (µs), read off
 * the main thread and shown on it.
 */
object MediaUtils {
    fun loadThumbnail(retriever: MediaMetadataRetriever, timeList: List<Long>, thumbList: List<ImageView>) {
        val main = Handler(Looper.getMainLooper())
        LJThreadPool.post {
            for (i in timeList.indices) {
                if (i >= thumbList.size) break
                val frame: Bitmap? = try {
                    retriever.getFrameAtTime(timeList[i], MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                } catch (e: RuntimeException) {
                    null
                }
                if (frame != null) {
                    val view = thumbList[i]
                    main.post { view.setImageBitmap(frame) }
                }
            }
        }
    }
}
