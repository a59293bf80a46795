package com.prirevio.video.publisher.model

/**
 * 预上传bean
 */
data class PreUploadBean(val upload_id: String?,val part_info: MutableList<UploadPartInfoBean>?,val path:String?)
