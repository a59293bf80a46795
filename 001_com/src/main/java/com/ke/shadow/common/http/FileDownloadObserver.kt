/*
 * Callback interface that receives file info of type T, possibly null, through update.
 */
package com.ke.shadow.common.http

interface FileDownloadObserver<T> {
    fun update(fileInfo: T?)
}
