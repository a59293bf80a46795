/*
 * Callback for the end of a whole download queue; both arguments are nullable, so implementations
 * must handle null.
 */
package com.ke.downloader.ok.listener

import com.liulishuo.okdownload.DownloadContext
import com.liulishuo.okdownload.DownloadTask

interface OkQueueDownloadListener {
    fun onQueueEnd(context: DownloadContext?, tasks: Array<DownloadTask>?)
}
