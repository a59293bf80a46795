/*
 * Open, empty OkQueueTaskDownloadListener; a subclass that overrides onTaskEnd must handle a
 * nullable realException, and otherwise per-task end events are ignored.
 */
package com.ke.downloader.ok.listener

import com.liulishuo.okdownload.DownloadContext
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause

open class SimpleOkQueueTaskDownloadListener : OkQueueTaskDownloadListener {
    override fun onTaskEnd(context: DownloadContext, task: DownloadTask, cause: EndCause, realException: Exception?) {
    }
}
