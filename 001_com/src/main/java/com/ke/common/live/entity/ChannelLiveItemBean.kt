/*
 * Describes one live room item: its ids, titles, status, images, business and display texts,
 * anchor details and total view count, plus nested viewer info and tags. Every field is nullable.
 */
package com.ke.common.live.entity

class ChannelLiveItemBean(
    val roomId: Long?,
    val liveId: Long?,
    val cityId: Long?,
    val title: String?,
    val subTitle: String?,
    val status: Int?,
    val backgroundImg: String?,
    val backgroundImgSquare: String?,
    val businessType: Int?,
    val businessName: String?,
    val displayText1: String?,
    val displayText2: String?,
    val backgroundText: String?,
    var scheme: String?,

    val anchorId: Long?,
    val anchorPhoto: String?,
    val anchorName: String?,
    val totalViewNum:Int?,

    val viewerInfo: ChannelLiveViewerInfo?,
    val tags: ChannelLiveTags?

)
