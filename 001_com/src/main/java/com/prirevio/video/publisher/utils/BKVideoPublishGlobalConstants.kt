/*
 * Shared constants for the video publisher: a page schema string, cover ratio style codes and
 * upload state codes. The state codes read as stages by their hundreds hex digit: 0x0.. for
 * compression, 0x1.. for video upload and 0x2.. for cover upload. Within each stage the low digits
 * follow the same four steps.
 */
package com.prirevio.video.publisher.utils

object BKVideoPublishGlobalConstants {

    object SCHEMA {
        const val VIDEO_PUBLISH_LIST_SCHEMA = "cydetec://agc/publish/page"
    }

    object CoverRadioStyle {

        const val COVER_RADIO_ORIGIN = 0x001

        // 1:1
        const val COVER_RADIO_SQUARE = 0x002

        const val COVER_RADIO_RECTANGLE = 0x003

    }

    /**
     * Each stage runs from a pending value (low digits 00), through in progress (01) and failed
     * (10), to done (11). So a caller can tell the stage from the high digit and the step from the
     * low digits.
     */
    object FileUploadState {
        const val VIDEO_UN_COMPRESS = 0x000                 //默认

        const val VIDEO_COMPRESSING = 0x001                      //视频压缩

        const val VIDEO_COMPRESS_FAIL = 0x010               //视频压缩失败

        const val VIDEO_COMPRESSED = 0x011                   //视频已压缩

        const val VIDEO_UN_UPLOAD = 0x100                   //视频待上传

        const val VIDEO_UPLOADING = 0x101                   //上传视频

        const val VIDEO_UPLOAD_FAIL = 0x110                  //视频上传失败

        const val VIDEO_UPLOADED = 0x111                     //视频已上传

        const val COVER_UN_UPLOAD = 0x200                   //封面待上传


        const val COVER_UPLOADING = 0x201                   //上传封面

        const val COVER_UPLOAD_FAIL = 0x210                  //封面上传失败

        const val COVER_UPLOADED = 0x211                     //封面已上传

    }

    const val VIDEO_PUBLISHER_VERSION = "1.0.0"
}
