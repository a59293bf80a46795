/*
 * Manages temporary video and cover folders under the app's external files directories. It also
 * offers helpers to delete folder trees, check http(s) URLs and write drawables or bitmaps as JPEG
 * files. Paths join a file name onto a folder that is created on first use.
 */
package com.prirevio.video.publisher.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Environment
import android.text.TextUtils

import com.prirevio.video.publisher.BKVideoPublisherInitializer
import com.cydetec.ljlog.protocol.KeLog

import java.io.File
import java.io.FileOutputStream

object FileUtils {
    private const val DIR_VIDEO = "publishVideo"
    private const val DIR_COVER = "publishCover"

    fun getVideoPath(fileName: String): String =
        "${getTempVideoDir().absolutePath}/$fileName"

    fun getTempVideoDir(): File {
        return getDir(DIR_VIDEO, Environment.DIRECTORY_MOVIES)
    }

    fun getTempCoverDir(): File {
        return getDir(DIR_COVER, Environment.DIRECTORY_PICTURES)
    }

    fun getCoverPath(fileName: String): String =
        "${getTempCoverDir().absolutePath}/$fileName"

    private fun getDir(name: String, type: String): File {
        // If the initializer holds no context, File receives a null parent, and the directory
        // becomes the relative path name.
        val context = BKVideoPublisherInitializer.inst().mContext
        val dir = File(context?.getExternalFilesDir(type), name)
        if (!dir.exists()) {
            // setReadable and setWritable run only when mkdirs reports failure; the directory is
            // returned either way.
            if (!dir.mkdirs()) {
                dir.setReadable(true)
                dir.setWritable(true)
            }
        }
        return dir
    }

    /**
     * Deletes children first, then this path, but only when deleteThisPath is true and, for a
     * directory, only if it ended up empty. A null or empty path does nothing. An exception is
     * logged at the level where it occurs and skips the rest of that path's work.
     */
    fun deleteFolderFile(filePath: String?, deleteThisPath: Boolean) {
        if (!TextUtils.isEmpty(filePath)) {
            try {
                val file = File(filePath)
                if (file.isDirectory) { // 处理目录
                    val files = file.listFiles()
                    // Children always pass true, so deleteFolderFile(dir, false) removes the whole
                    // subtree but keeps dir itself.
                    for (file in files) {
                        deleteFolderFile(file.absolutePath, true)
                    }
                }
                if (deleteThisPath) {
                    if (!file.isDirectory) { // 如果是文件，删除
                        file.delete()
                    } else { // 目录
                        if (file.listFiles().isEmpty()) { // 目录下没有文件或者目录，删除
                            file.delete()
                        }
                    }
                }
            } catch (e: Exception) {
                KeLog.release(e)
                e.printStackTrace()
            }
        }
    }

    /** 检查是否有效远端地址 */
    fun checkRemoteUrl(url: String): Boolean {
        return (url.startsWith("http://") || url.startsWith("https://"))
    }

    fun saveBitmapToLocalAsJpeg(bitmap: Bitmap, filePath: String): Boolean {
        val file = File(filePath)
        // use closes the stream even if compress throws. The throwable is logged and rethrown, and
        // the result is compress's success flag at quality 100.
        return FileOutputStream(file).use {
            try {
                return@use bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
            } catch (t: Throwable) {
                KeLog.release(t)
                throw t
            }
        }
    }

    fun saveDrawableToLocalAsJpeg(drawable: Drawable, filePath: String) {
        // The success flag from saveBitmapToLocalAsJpeg is dropped here.
        saveBitmapToLocalAsJpeg(drawableToBitmap(drawable), filePath)
    }

    fun drawableToBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable) {
            // A BitmapDrawable returns its own backing bitmap, so the caller shares it with the
            // drawable.
            return drawable.bitmap
        }
        // Other drawables are drawn onto a new bitmap of their intrinsic size. A drawable without
        // an intrinsic size reports -1, which createBitmap rejects.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Bounds match the whole canvas so the drawable fills the new bitmap.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }
}
