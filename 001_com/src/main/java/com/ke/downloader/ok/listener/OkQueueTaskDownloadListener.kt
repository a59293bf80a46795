/*
 * Per-task end callback within a queued DownloadContext, giving the EndCause and an exception that
 * may be null.
 */
package com.ke.downloader.ok.listener

import com.liulishuo.okdownload.DownloadContext
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause

interface OkQueueTaskDownloadListener {
    fun onTaskEnd(context: DownloadContext, task: DownloadTask, cause: EndCause, realException: Exception?)
}
