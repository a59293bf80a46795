/*
 * Callback contract for one download item's lifecycle, from connecting through progress reporting
 * to completion or error; SimpleOkDownloadListener gives empty defaults.
 */
package com.ke.downloader.ok.listener

import com.ke.downloader.ok.OkDownloadItem
import com.liulishuo.okdownload.DownloadTask

interface OkDownloadListener {

    fun onCompleted(downloadItem: OkDownloadItem)

    fun onConnectEnd(downloadTask: DownloadTask, downloadItem: OkDownloadItem, responseCode: Int)

    fun onConnectStart(downloadItem: OkDownloadItem)

    fun onError(downloadItem: OkDownloadItem, errorCode: Int, errorMsg: String?)

    /**
     * Speed and progress arrive as ready-made strings; only percent is numeric.
     */
    fun onProgressChanged(downloadItem: OkDownloadItem, speed: String, progress: String, percent: Int)

    fun onProgressEnd(downloadItem: OkDownloadItem, contentLength: Long)

    fun onProgressStart(downloadItem: OkDownloadItem, contentLength: Long)
}
