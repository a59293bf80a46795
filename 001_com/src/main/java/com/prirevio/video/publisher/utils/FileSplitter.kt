/*
 * Splits a file into numbered part files in the temporary video directory and returns their paths
 * in order.
 */
package com.prirevio.video.publisher.utils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

object FileSplitter {

    private const val CHUNK_SIZE = 20 * 1024 * 1024

    // 文件分割功能
    fun splitFile(inputFile: File, chunkSize: Int = CHUNK_SIZE): List<String> {
        val chunkList = mutableListOf<String>()
        val inputStream = FileInputStream(inputFile)
        // One buffer of chunkSize bytes (20 MiB by default) is allocated once and reused for every
        // part.
        val buffer = ByteArray(chunkSize)
        var bytesRead: Int
        var chunkIndex = 1

        // Each read writes one part of bytesRead bytes, which may be fewer than chunkSize. The
        // loop ends when read returns -1, so an empty file gives an empty list.
        try {
            while (inputStream.read(buffer).also { bytesRead = it } > 0) {
                chunkList.add(getChunkFileName(inputFile, chunkIndex))
                val fileOutputStream = FileOutputStream(File(getChunkFileName(inputFile, chunkIndex)))
                fileOutputStream.use { it.write(buffer, 0, bytesRead) }
                chunkIndex++
            }
        } finally {
            inputStream.close()
        }
        return chunkList
    }

    private fun getChunkFileName(inputFile: File, chunkIndex: Int): String {
        // Only the input's name is kept, e.g. clip.mp4 yields <video dir>/clip.mp4.part1, .part2
        // and so on.
        val fileName = FileUtils.getVideoPath(inputFile.name)
        return "$fileName.part$chunkIndex"
    }
}
