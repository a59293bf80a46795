/*
 * Opens the album picker in two modes. The video mode first asks for write access to external
 * storage through PermissionUtils and shows a toast if the user refuses. It then starts a
 * single-item album filtered to video and attaches a preview listener. That listener turns the
 * chosen content uri into a file path with a MediaStore query and opens SimpleVideoPreviewActivity
 * with it. The image mode starts the picker directly, without any permission request.
 */
package com.prirevio.video.publisher.utils

import android.Manifest
import android.app.Activity
import android.provider.MediaStore

import com.prirevio.video.publisher.ui.preview.SimpleVideoPreviewActivity
import com.bk.easyphotos.EasyPhotos
import com.cydetec.ljlog.protocol.KeLog
import com.cydetec.ui.toast.ToastUtil

/**
 * EasyPhotos 图片视频选择器
 */
object MediaHelper {


    /**
     * 视频选择
     * @param context 当前上下文
     * @param requestCode 回调请求码
     */
    fun openVideoSelectRadioMethod(context: Activity, requestCode: Int) {
        PermissionUtils.requestPermissions(context, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (it) {
                val builder = EasyPhotos.createAlbum(context, true, true, GlideEngine.getInstance())
                        .setFileProviderAuthority("com.prirevio.mediachooser.fileprovider")
                        .setCount(1)
                        .filter("video")
                builder.start(requestCode)
                builder.setVideoPreviewListener { uri, _ ->
                            val cursor = context.contentResolver.query(uri, arrayOf(MediaStore.Video.Media.DATA), null, null, null) ?: return@setVideoPreviewListener
                            cursor.use {
                                try {
                                    // An empty cursor means no row matched the uri, so nothing is
                                    // opened.
                                    if (cursor.moveToFirst()) {
                                        // getColumnIndexOrThrow throws if DATA is absent; the
                                        // catch logs the error and rethrows it.
                                        val mediaPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA))
                                        //视频预览
                                        SimpleVideoPreviewActivity.start(context, mediaPath)
                                    }
                                } catch (e: Throwable) {
                                    KeLog.release(e)
                                    throw e
                                }
                            }
                        }
            } else {
                ToastUtil.toast(context, "请设置文件访问权限")
            }
        }


    }

    /**
     * 图片选择
     * @param context 当前上下文
     * @param requestCode 回调请求码
     */
    fun openImageSelectRadioMethod(context: Activity, requestCode: Int) {
        EasyPhotos.createAlbum(context, false, false, GlideEngine.getInstance())
                .start(requestCode)
    }
}
