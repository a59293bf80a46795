/*
 * Finds a remote video's byte size with an HTTP HEAD request, without downloading the body, and
 * converts byte counts to mebibytes.
 */
package com.prirevio.video.publisher.utils

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

object VideoSizeFetcher {

    @Throws(IOException::class)
    fun getVideoSize(videoUrl: String?): Long {
        val url = URL(videoUrl)
        val connection = url.openConnection() as HttpURLConnection
        connection.requestMethod = "HEAD"
        connection.connect()
        val contentLength = connection.contentLength
        connection.disconnect()
        return contentLength.toLong()
    }

    fun convertBytesToMegabytes(bytes: Long): Double {
        // Divides by 1,048,576; for example 5,242,880 bytes gives 5.0.
        return bytes.toDouble() / (1024 * 1024)
    }

}
