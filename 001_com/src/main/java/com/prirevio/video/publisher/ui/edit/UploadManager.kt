package com.prirevio.video.publisher.ui.edit

import com.prirevio.video.publisher.utils.BKVideoPublishGlobalConstants.FileUploadState
import com.prirevio.video.publisher.utils.BKVideoPublishGlobalParameter
import com.prirevio.video.publisher.utils.FileSplitter
import com.cydetec.ui.toast.ToastUtil
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

/**
 * Uploads the edit page's media in parts to presigned URLs: pre-upload (the file MD5 and part count give an
 * upload id and a URL per part), a PUT of each part, then complete (the parts' Etags give the file's URL).
 *
 * The video starts uploading when its state becomes VIDEO_UN_UPLOAD (a local file) and ends at VIDEO_UPLOADED (the
 * URL in the bean's videoUrl) or VIDEO_UPLOAD_FAIL. The covers (the cropped originals under keys 1, 2 and 3 of
 * the global store: horizontal head picture, 1:1 and 4:3) upload on startUploadCover; COVER_UPLOADED when all
 * three have URLs, else COVER_UN_UPLOAD. The page's publish state has the video bit while the video is at
 * VIDEO_UPLOADED and the cover bit while the covers are at COVER_UPLOADED, whoever sets these states.
 */
class UploadManager(private val root: PublishEditActivity) {

    companion object {
        const val DATA_TYPE_VIDEO = 1
        const val DATA_TYPE_IMAGE = 2
        private const val FROM = "android"
    }

    private var released = false

    init {
        root.vm.uploadVideoStateLD.observe(root) { state ->
            root.vm.updatePublishState(PublishEditActivity.EVENT_VIDEO_UPLOADED, state == FileUploadState.VIDEO_UPLOADED)
            if (state == FileUploadState.VIDEO_UN_UPLOAD) startUploadVideo()
        }
        root.vm.uploadCoverStateLD.observe(root) { state ->
            root.vm.updatePublishState(PublishEditActivity.EVENT_COVER_UPLOADED, state == FileUploadState.COVER_UPLOADED)
        }
    }

    private fun startUploadVideo() {
        val bean = root.vm.publishVideoData ?: return
        val path = bean.videoLocalPath ?: return
        val file = File(path)
        if (!file.isFile) return
        root.vm.uploadVideoStateLD.value = FileUploadState.VIDEO_UPLOADING
        val parts = FileSplitter.splitFile(file)
        upload(DATA_TYPE_VIDEO, file, parts) { url ->
            if (released) return@upload
            if (url != null) {
                bean.videoUrl = url
                root.vm.uploadVideoStateLD.value = FileUploadState.VIDEO_UPLOADED
            } else {
                ToastUtil.toast(root, "视频上传失败")
                root.vm.uploadVideoStateLD.value = FileUploadState.VIDEO_UPLOAD_FAIL
            }
        }
    }

    fun startUploadCover() {
        val bean = root.vm.publishVideoData ?: return
        val covers = root.vm.globalStore.localCoverPathMap
        val paths = listOf(1, 2, 3).map { covers[it] }
        if (paths.any { it.isNullOrEmpty() }) return
        root.vm.uploadCoverStateLD.value = FileUploadState.COVER_UPLOADING
        val urls = arrayOfNulls<String>(3)
        var pending = 3
        paths.forEachIndexed { index, path ->
            val file = File(path!!)
            upload(DATA_TYPE_IMAGE, file, listOf(file.path)) { url ->
                if (released) return@upload
                urls[index] = url
                pending--
                if (pending == 0) {
                    if (urls.all { it != null }) {
                        bean.horizontalHeadPic = urls[0]
                        bean.horizontalHeadLocalPic = paths[0]
                        bean.cut11 = urls[1]
                        bean.cut11LocalPath = paths[1]
                        bean.cut43 = urls[2]
                        bean.cut43LocalPath = paths[2]
                        root.vm.uploadCoverStateLD.value = FileUploadState.COVER_UPLOADED
                    } else {
                        ToastUtil.toast(root, "封面上传失败")
                        root.vm.uploadCoverStateLD.value = FileUploadState.COVER_UN_UPLOAD
                    }
                }
            }
        }
    }

    /** Pre-upload, PUT every part, complete; [done] gets the file's URL, or null on any failure. */
    private fun upload(dataType: Int, file: File, parts: List<String>, done: (String?) -> Unit) {
        Thread {
            val md5 = fileMd5(file)
            root.runOnUiThread { upload(dataType, md5, parts, done) }
        }.start()
    }

    private fun upload(dataType: Int, md5: String, parts: List<String>, done: (String?) -> Unit) {
        val prirevioId = BKVideoPublishGlobalParameter.prirevioId
        root.vm.preUpload(prirevioId, dataType, FROM, md5, parts.size) { success, _, pre ->
            val partInfo = pre?.part_info
            if (success != true || pre == null || partInfo == null || partInfo.size != parts.size) {
                done(null)
                return@preUpload
            }
            val tags = linkedMapOf<String, String>()
            var left = parts.size
            var failed = false
            partInfo.forEachIndexed { i, info ->
                root.vm.uploadFile2S3(info.url, dataType, parts[i], null) { ok, etag ->
                    if (failed) return@uploadFile2S3
                    if (!ok || etag == null) {
                        failed = true
                        done(null)
                        return@uploadFile2S3
                    }
                    tags[info.part_number.toString()] = etag
                    left--
                    if (left == 0) {
                        root.vm.completeUpload(prirevioId, dataType, md5, tags, pre.upload_id) { completed, _, bean ->
                            done(if (completed == true) bean?.url else null)
                        }
                    }
                }
            }
        }
    }

    private fun fileMd5(file: File): String {
        val digest = MessageDigest.getInstance("MD5")
        FileInputStream(file).use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    fun onRelease() {
        released = true
    }
}
