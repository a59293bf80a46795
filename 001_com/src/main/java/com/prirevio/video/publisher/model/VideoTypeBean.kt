package com.prirevio.video.publisher.model

/**
 * 视频发布 - 视频类型列表 - 接口bean
 */
data class VideoTypeBean(
    val id: Int,
    val name: String
)
