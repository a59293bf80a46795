/*
 * Callback that receives the bytes uploaded so far and the total size.
 */
package com.prirevio.video.publisher.repository

/**
 * UploadProgressListener is a progress listening class for uploading file
 *
 */
interface UploadProgressListener {
    fun onProgress(uploadedBytes : Long, totalBytes : Long)
}
