package com.prirevio.video.publisher.model

/**
 * 生产权限返回
 */
data class CreateAuth(
    val name :String?,
    val resourceType:String?,
    val produceModel:ProduceModel?
)
