/*
 * Open, empty OkQueueDownloadListener, so subclasses can extend it and override onQueueEnd only
 * when needed.
 */
package com.ke.downloader.ok.listener

import com.liulishuo.okdownload.DownloadContext
import com.liulishuo.okdownload.DownloadTask

open class SimpleOkQueueDownloadListener : OkQueueDownloadListener {
    override fun onQueueEnd(context: DownloadContext?, tasks: Array<DownloadTask>?) {
    }
}
