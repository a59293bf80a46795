/*
 * No-op implementation of OkDownloadListener: every callback has an empty body and the class is
 * open, so a subclass overrides only the events it cares about and all others are silently
 * ignored.
 */
package com.ke.downloader.ok.listener

import com.ke.downloader.ok.OkDownloadItem
import com.liulishuo.okdownload.DownloadTask

open class SimpleOkDownloadListener : OkDownloadListener {
    override fun onCompleted(downloadItem: OkDownloadItem) {
    }

    override fun onConnectEnd(downloadTask: DownloadTask, downloadItem: OkDownloadItem, responseCode: Int) {
    }

    override fun onConnectStart(downloadItem: OkDownloadItem) {
    }

    /**
     * Errors are swallowed here unless a subclass overrides this.
     */
    override fun onError(downloadItem: OkDownloadItem, errorCode: Int, errorMsg: String?) {
    }

    override fun onProgressChanged(downloadItem: OkDownloadItem, speed: String, progress: String, percent: Int) {
    }

    override fun onProgressEnd(downloadItem: OkDownloadItem, contentLength: Long) {
    }

    override fun onProgressStart(downloadItem: OkDownloadItem, contentLength: Long) {
    }

}
