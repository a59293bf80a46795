package com.prirevio.video.publisher.model

/**
 * 上传分片
 */
data class UploadPartInfoBean(
    var part_number: Int = 0,
    var url: String?
)
