/*
 * Holds one page of video beans, with its total count and paging values.
 */
package com.prirevio.video.publisher.model

data class PublishVideoData(
        val total: Int,
        val pageNo: Int,
        val pageSize: Int,
        val list: List<PublishVideoBean>
)
