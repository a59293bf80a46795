/*
 * Streams a file as an OkHttp request body and reports the running byte count to an optional
 * UploadProgressListener after each chunk is written. contentLength gives the file size, which
 * OkHttp uses for the Content-Length header, and writeTo copies the file to the sink through a
 * 2048-byte buffer until end of stream.
 */
package com.prirevio.video.publisher.repository

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.BufferedSink

/**
 * File upload proxy class, convert file to RequestBody while file is uploading
 *
 */
class ProgressRequestBody(private val file : File,
                          private val contentType: MediaType?,
                          private val progressListener: UploadProgressListener?) : RequestBody(){

    override fun contentType(): MediaType? {
        return contentType
    }

    override fun contentLength(): Long {
        return file.length()
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        val fileLength = file.length()
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        val inputStream = FileInputStream(file)
        val inputStreamBuffer = BufferedInputStream(inputStream)
        var transr: Long = 0
        var read = -1
        // Each pass moves up to 2048 bytes, so for a 5000-byte file the listener sees 2048, 4096
        // and then 5000, each time with a total of 5000.
        try {
            while (inputStreamBuffer.read(buffer).also { read = it } != -1) {
                sink.write(buffer, 0, read)
                transr += read
                progressListener?.onProgress(transr, fileLength)
            }
        } finally {
            inputStreamBuffer.close()
        }
    }

    companion object {
        private const val DEFAULT_BUFFER_SIZE = 2048
    }
}
