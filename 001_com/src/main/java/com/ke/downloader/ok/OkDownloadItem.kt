package com.ke.downloader.ok

/** The download an OkDownloadListener event is about. */
open class OkDownloadItem
