package com.prirevio.video.publisher.model

/**
 * 获取上传链接结果
 */
data class CompleteUploadBean(var url : String?)
